/*
 * Binding for a post-creation options layout with a close button, a container, three option texts
 * and three dividers, all passed to CardBinding. No expressions are bound: setVariable accepts any
 * id, onFieldChange reports nothing, and executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velverex.creator.R;

public class PostCreationOptionsBinding extends CardBinding {

  /**
   * Maps view ids to slots 1 to 8. Slot 0 is the root, which is passed to CardBinding as a
   * ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.closeButton, 1);
    sViewsWithIds.put(R.id.postCreationOptionContainer, 2);
    sViewsWithIds.put(R.id.add_new_course, 3);
    sViewsWithIds.put(R.id.divider_1, 4);
    sViewsWithIds.put(R.id.regular_content, 5);
    sViewsWithIds.put(R.id.divider_2, 6);
    sViewsWithIds.put(R.id.add_quiz, 7);
    sViewsWithIds.put(R.id.divider_3, 8);
  }

  public long dirtyFlags = -1L;

  public PostCreationOptionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private PostCreationOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must match CardBinding's parameters. localFieldCount 0 means nothing is
    // observed.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[7], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (View) bindings[4], (View) bindings[6], (View) bindings[8], (ConstraintLayout) bindings[2], (TextView) bindings[5]);
    // rootLayout is inherited from CardBinding and refers to the view taken from bindings[0].
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag used. It keeps hasPendingBindings true until executeBindings runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and value, so callers see any variable as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no views to update, so clearing the flags is what ends the pending state.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}

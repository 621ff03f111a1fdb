/*
 * Binds a poll item layout of ten views: the root ConstraintLayout in slot 0 and nine more mapped
 * by id. It has no variables, so setVariable accepts every id and a rebind only clears the flag
 * set by invalidateAll. The constructor casts each slot and passes it to the superclass in that
 * class's own parameter order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;

public class PollItemBinding extends FooterBinding {
  public static final SparseIntArray sViewsWithIds;
  
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slots 1 to 9 follow these ids in order, and slot 0 is taken by the root.
    sparseIntArray.put(R.id.additonal_text, 1);
    sViewsWithIds.put(R.id.poll_layout, 2);
    sViewsWithIds.put(R.id.poll, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.bar, 5);
    sViewsWithIds.put(R.id.containerTag, 6);
    sViewsWithIds.put(R.id.removeButton, 7);
    sViewsWithIds.put(R.id.question_text, 8);
    sViewsWithIds.put(R.id.showOptionsText, 9);
  }
  
  public PollItemBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root plus the nine mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  
  private PollItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root, slot 0, is passed ninth. For example, bar (slot 5) is the second argument and
    // question_text (slot 8) is the seventh, so a reordering here hands views to the wrong fields.
    super(bindingComponent, root, 0, (TextView)bindings[1], (ImageView)bindings[5], (ConstraintLayout)bindings[4], (TextView)bindings[6], (ImageButton)bindings[3], (LinearLayout)bindings[2], (TextView)bindings[8], (MaterialButton)bindings[7], (ConstraintLayout)bindings[0], (LinearLayout)bindings[9]);
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag, and it keeps hasPendingBindings true until executeBindings
      // clears it.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns true for every id without keeping the value.
    return true;
  }
}

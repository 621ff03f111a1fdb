/*
 * Binding for a layout with a fragment container and a no-internet warning text, both passed to
 * BaseFrameBinding. No expressions are bound. executeBindings only clears dirtyFlags, and
 * setVariable accepts variable id 13, typed as GigsContentViewModel, and refuses the rest.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.comment.audio.GigsContentViewModel;

import com.velverex.creator.R;

public class FragmentContainerBinding2 extends BaseFrameBinding {

  /**
   * Gives the two views slots 1 and 2 of the mapBindings array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fragment_container, 1);
    sViewsWithIds.put(R.id.no_internet_warning, 2);
  }

  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public FragmentContainerBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 0 means nothing is observed, so onFieldChange never has work.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1],
      (TextView) bindings[2]);
    rootLayout = (ConstraintLayout) bindings[0];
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
      // 0x2 is the only flag used. It keeps hasPendingBindings true until the next executeBindings
      // clears it.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (13 == variableId) {
      // A value of another type throws ClassCastException; a null value passes the cast.
      GigsContentViewModel gigsContentVM = (GigsContentViewModel) variable;
    }
    else {
      variableSet = false;
    }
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

/*
 * Binds a screen whose root ConstraintLayout holds a fragment host frame and a no_internet_warning
 * text. It claims one variable, an AuthViewModel under id 13, but binds nothing from it. As a
 * result, executeBindings only clears the flags set by invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

import app.content.AuthViewModel;

public class FragmentContainerBinding3 extends FrameTextBinding {
  public static final SparseIntArray sViewsWithIds;
  
  public long dirtyFlags = -1L;
  
  /**
   * The root from slot 0 is kept here because the superclass constructor takes only the frame and
   * the text.
   */
  public final ConstraintLayout container;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.fragment_container, 1);
    sViewsWithIds.put(R.id.no_internet_warning, 2);
  }
  
  public FragmentContainerBinding3(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the fragment host at 1 and the warning text at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  
  private FragmentContainerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout)bindings[1], (TextView)bindings[2]);
    this.container = (ConstraintLayout)bindings[0];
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
      // executeBindings checks no bit, so this value only marks a rebind as pending.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean handled = false;
    // Only id 13 returns true, and the cast throws ClassCastException on another type. This branch
    // neither sets a dirty bit nor requests a rebind.
    if (13 == variableId) {
      AuthViewModel authViewModel = (AuthViewModel)value;
      handled = true;
    } 
    return handled;
  }
}

/*
 * Binds an onboarding layout of eight views: a root ConstraintLayout, two images, two texts and
 * three MaterialButtons. There are no variables, so setVariable accepts every id and
 * executeBindings only clears the flag set by invalidateAll. The constructor's main job is to cast
 * each mapped slot and hand it to the superclass in that class's parameter order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;

public class OnboardingBinding extends ButtonBarBinding {
  public static final SparseIntArray sViewsWithIds;
  
  public long dirtyFlags = -1L;
  
  /**
   * The root from slot 0 is stored here because the superclass constructor is not given it.
   */
  public final ConstraintLayout rootLayout;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // The icon and title ids come from androidx.core's R and the rest from the app's R, with slots
    // 1 to 7 indexing the mapped array.
    sparseIntArray.put(R.id.background_image, 1);
    sViewsWithIds.put(androidx.core.R.id.icon, 2);
    sViewsWithIds.put(R.id.cross_button, 3);
    sViewsWithIds.put(androidx.core.R.id.title, 4);
    sViewsWithIds.put(R.id.subtext, 5);
    sViewsWithIds.put(R.id.know_earn_more_button, 6);
    sViewsWithIds.put(R.id.go_to_home_buttom, 7);
  }
  
  public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at 0 plus the seven mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  
  private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order differs from the slot order: background_image 1, cross_button 3,
    // go_to_home_buttom 7, icon 2, know_earn_more_button 6, subtext 5, title 4.
    super(bindingComponent, root, 0, (ImageView)bindings[1], (MaterialButton)bindings[3], (MaterialButton)bindings[7], (ImageView)bindings[2], (MaterialButton)bindings[6], (TextView)bindings[5], (TextView)bindings[4]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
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
    // Returns true for every id and stores nothing.
    return true;
  }
}

/*
 * Binds a card layout holding an icon and a title. It declares no variables, so a rebind only
 * clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.velverex.creator.R;

public class AudioItemBinding extends CardBinding2 {
  /**
   * Maps view ids to slots in the array that mapBindings fills: the icon goes in 1 and the title
   * in 2, while slot 0 is the root card.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long dirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.contentIcon, 1);
    sViewsWithIds.put(R.id.audioTitle, 2);
  }
  
  public AudioItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  
  private AudioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to the superclass order: title 2, icon 1, card 0.
    super(bindingComponent, root, 0, (TextView)bindings[2], (ImageView)bindings[1], (MaterialCardView)bindings[0]);
    this.cardView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // With nothing to bind, clearing the flags is the whole pass and makes hasPendingBindings
      // return false.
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
      // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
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
    // Returns true for any id without keeping the value.
    return true;
  }
}

/*
 * Binds a card holding a title and a RecyclerView. It claims one variable, a DashboardViewModel
 * under id 13, but binds nothing from it, so executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.comment.audio.DashboardViewModel;

public class RecyclerCardBinding extends RecyclerBinding {
  public static final SparseIntArray sViewsWithIds;
  
  public long dirtyFlags = -1L;
  
  /**
   * The root card from slot 0 is kept here because the superclass constructor takes only the list
   * and the title.
   */
  public final MaterialCardView card;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // R here is androidx.core's, so the title uses that library's id while recycler_view comes
    // from the app's R.
    sparseIntArray.put(R.id.title, 1);
    sViewsWithIds.put(com.velverex.creator.R.id.recycler_view, 2);
  }
  
  public RecyclerCardBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the card at 0, the title at 1 and the list at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  
  private RecyclerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is list then title, the reverse of the slot order.
    super(bindingComponent, root, 0, (RecyclerView)bindings[2], (TextView)bindings[1]);
    this.card = (MaterialCardView)bindings[0];
    this.card.setTag(null);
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
      // Any non-zero value keeps hasPendingBindings true until executeBindings resets it.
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
    // Only id 13 returns true, and the cast throws ClassCastException for another type. No dirty
    // bit is set and no rebind is requested.
    if (13 == variableId) {
      DashboardViewModel dashboardViewModel = (DashboardViewModel)value;
      handled = true;
    } 
    return handled;
  }
}

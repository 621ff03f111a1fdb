/*
 * Binds a six-view action panel to a UI state flag and an action item. Setters mark a dirty bit
 * and request a rebind, and executeBindings snapshots and clears those bits under the lock before
 * setting view visibility from the state. The action item is read only when the button is clicked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.live.handler.ClickHandler;
import app.live.handler.ClickListener;
import app.storage.Flag;
import app.storage.SourceOnlyMarker;
import app.util.ImageBindingAdapters;
import app.comments2.ActionItem;

public class ActionPanelBinding2 extends ActionBinding implements ClickHandler {
  /**
   * Built with this binding as handler and id 1; handleClick ignores the id.
   */
  public final View.OnClickListener clickListener;
  
  /**
   * Bits: 0x2 means the state changed, 0x4 the item changed, and 0x8 a full refresh. The value
   * stays -1 until the constructor's invalidateAll sets it to 8.
   */
  public long dirtyFlags = -1L;
  
  public ActionPanelBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }
  
  private ActionPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, and slots 5 down to 1 are reordered to match the
    // superclass parameter order.
    super(bindingComponent, root, 0, (Button)bindings[5], (TextView)bindings[4], (ImageView)bindings[3], (ConstraintLayout)bindings[0], (ProgressBar)bindings[1], (TextView)bindings[2]);
    this.actionButton.setTag(null);
    this.titleText.setTag(null);
    this.iconView.setTag(null);
    this.container.setTag(null);
    this.loader.setTag(null);
    this.messageText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickListener = new ClickListener(this, 1);
    // This sets only 0x8, which lies inside the 0xA mask, so the first pass both attaches the
    // listener and applies visibility.
    invalidateAll();
  }
  
  @Override
  public final void handleClick(int sourceId, View clickedView) {
    // The item is read at click time, so a newer item needs no rebind; with no item set, the click
    // does nothing.
    ActionItem actionItem = this.mActionItem;
    boolean hasItem;
    if (actionItem != null) {
      hasItem = true;
    } else {
      hasItem = false;
    }
    if (hasItem)
      actionItem.onAction(); 
  }
  
  @Override
  public void executeBindings() {
    long flags;
    // Zeroing inside the lock lets bits set by a concurrent setter survive for the next pass.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    Flag flag = this.mUiState;
    boolean showContent;
    boolean showLoader;
    int state;
    // state 0 shows only the loader, state 2 shows the content views
    if ((flags & 0xAL) != 0L) {
      showContent = true;
      if (flag != null) {
        state = flag.value;
      } else {
        state = 0;
      } 
      if (state == 0) {
        showLoader = true;
      } else {
        showLoader = false;
      } 
      if (state != 2)
        showContent = false; 
    } else {
      showContent = false;
      showLoader = showContent;
    } 
    // Only a full refresh attaches the listener.
    if ((flags & 0x8L) != 0L)
      this.actionButton.setOnClickListener(this.clickListener); 
    if ((flags & 0xAL) != 0L) {
      ImageBindingAdapters.setVisible(this.actionButton, showContent);
      ImageBindingAdapters.setVisible(this.titleText, showContent);
      ImageBindingAdapters.setVisible(this.iconView, showContent);
      ImageBindingAdapters.setVisible(this.loader, showLoader);
      ImageBindingAdapters.setVisible(this.messageText, showContent);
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
      this.dirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field ever reports a change.
    return false;
  }
  
  @Override
  public void setActionItem(ActionItem actionItem) {
    this.mActionItem = actionItem;
    synchronized (this) {
      // Bit 0x4 is outside both masks in executeBindings, so no view changes on this rebind.
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(1);
    requestRebind();
  }
  
  @Override
  public void setUiState(Flag uiState) {
    this.mUiState = uiState;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(5);
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean handled = true;
    // Id 12 is claimed after a cast that throws ClassCastException on a wrong type, and unknown
    // ids return false.
    if (12 == variableId) {
      SourceOnlyMarker sourceOnlyMarker = (SourceOnlyMarker)value;
    } else if (5 == variableId) {
      setUiState((Flag)value);
    } else if (1 == variableId) {
      setActionItem((ActionItem)value);
    } else {
      handled = false;
    } 
    return handled;
  }
}

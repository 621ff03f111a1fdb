/*
 * Binds one channel row: the channel's category name, title and image go into the inherited text
 * and image views, the status text shows for one status id, and a banner marks the row whose
 * channel id equals that of the channel in the selected-channel LiveData. setVariable and
 * onFieldChange only set dirty bits and request a rebind. executeBindings then takes and clears
 * the bits under the lock and updates just the views those bits cover.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import com.velverex.data.model.StatusPojo;
import com.velverex.data.model.channel.ChannelDetails;

import app.preference.ChannelPreferenceLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ImageBindingAdapters;

public class ChannelItemBinding extends ChannelHeaderBinding {
   /**
    * The -1 start value is overwritten with 4 by invalidateAll in the constructor, so bit 2 then
    * means rebind everything.
    */
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;
   public final TextView statusText;

   public ChannelItemBinding(DataBindingComponent bindingComponent, View root) {
      // Six slots; with no ids table, every view here is found by its binding tag.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
   }

   private ChannelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[4]);
      this.nameText.setTag(null);
      this.handleText.setTag(null);
      this.avatarView.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.statusText = (TextView) bindings[5];
      this.statusText.setTag(null);
      this.bannerView.setTag(null);
      // Lets the data binding library find this binding from the root view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized (this) {
         // Taking and clearing the flags in one locked step means a bit set by another thread
         // during this pass starts a later pass instead of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      LiveData presenter = this.mPresenter;
      ChannelDetails channel = this.mChannel;
      boolean showStatus = false;
      StatusPojo status = null;
      String categoryName = null;
      // bit 0: selected channel LiveData, bit 1: channel
      long changed = 7L & dirty;
      boolean isSelected;
      String title;
      String imageUrl;
      if (changed != 0L) {
         ChannelDetails value;
         if (presenter != null) {
            value = (ChannelDetails) presenter.getValue();
         } else {
            value = null;
         }
         Long boundId = channel != null ? channel.getChannelId() : null;
         Long channelId;
         if (value != null) {
            channelId = value.getChannelId();
         } else {
            channelId = null;
         }
         // Needs a non-null selected id: selected 7 with bound 7 gives true, while a null selected
         // id or a null bound channel gives false.
         isSelected = channelId != null ? channelId.equals(boundId) : false;
         if ((dirty & 6L) != 0L) {
            if (channel != null) {
               imageUrl = channel.getImageUrl();
               categoryName = channel.getCategoryName();
               title = channel.getTitle();
               status = channel.getStatus();
            } else {
               imageUrl = null;
               categoryName = null;
               title = null;
            }
            // A null status counts as id 0 and hides the status text; only id 2 shows it.
            if ((status != null ? status.getStatusId() : (byte) 0) == 2) {
               showStatus = true;
            }
         } else {
            title = null;
            imageUrl = null;
         }
      } else {
         title = null;
         imageUrl = null;
         isSelected = false;
      }
      if ((dirty & 6L) != 0L) {
         TextViewBindingAdapter.setText(this.nameText, categoryName);
         TextViewBindingAdapter.setText(this.handleText, title);
         ImageView avatar = this.avatarView;
         // The placeholder is a drawable of the placeholder color; the load also passes the corner
         // radius dimension and the channel image dimension twice.
         int placeholderColor = ViewDataBinding.getColorFromResource(avatar, com.velverex.creator.R.color.placeholder);
         ImageBindingAdapters.loadImage(avatar, imageUrl, new ColorDrawable(placeholderColor),
               this.avatarView.getResources().getDimension(com.velverex.creator.R.dimen.corner_radius_5dp),
               this.avatarView.getResources().getDimension(com.velverex.creator.R.dimen.channel_selection_channel_image),
               this.avatarView.getResources().getDimension(com.velverex.creator.R.dimen.channel_selection_channel_image),
               false);
         ImageBindingAdapters.setVisible(this.statusText, showStatus);
      }
      if (changed != 0L) {
         ImageBindingAdapters.setVisible(this.bannerView, isSelected);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      ChannelPreferenceLiveData preference = (ChannelPreferenceLiveData) object;
      // localFieldId 0 is the LiveData registered in setVariable; its change sets bit 0, which
      // refreshes only the banner.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      if (10 == variableId) {
         ChannelPreferenceLiveData preference = (ChannelPreferenceLiveData) value;
         // Registering at local field 0 routes later LiveData updates to onFieldChange and
         // replaces any earlier registration there.
         this.updateLiveDataRegistration(0, preference);
         this.mPresenter = preference;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(10);
         this.requestRebind();
         return true;
      } else if (4 != variableId) {
         return false;
      } else {
         this.mChannel = (ChannelDetails) value;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(4);
         this.requestRebind();
         return true;
      }
   }
}

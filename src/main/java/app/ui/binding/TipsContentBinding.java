/*
 * Shows a content-creation tip: executeBindings follows the view model's creationTips LiveData to
 * its Resource and ContentCreationTipsPojo, then loads the image into iconView and puts the head
 * and body into subtitleText and footerText. Setting the view model (variable 13) or any update of
 * the tips LiveData marks a dirty bit and requests a rebind, and each pass rebinds all three
 * views. The LiveData is registered during the bind pass, so a newly set view model's tips are
 * observed only after the next pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;
import com.velverex.data.model.ContentCreationTipsPojo;
import com.velverex.data.model.Resource;

import app.content.ContentCreationViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ImageBindingAdapters;

public class TipsContentBinding extends ChannelInfoBinding {
   /**
    * Resource id to slot for the views without expressions, slots 4 to 8; slots 1 to 3 hold the
    * bound views that mapBindings finds by their tags, and slot 0 is the root scroll view.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final NestedScrollView rootScroll;

   static {
      VIEW_IDS.put(R.id.newsSourceTitle, 4);
      VIEW_IDS.put(R.id.tips_in_group, 5);
      VIEW_IDS.put(R.id.divider, 6);
      VIEW_IDS.put(R.id.tipsContainer, 7);
      VIEW_IDS.put(R.id.okay_button, 8);
   }

   public TipsContentBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
   }

   private TipsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (View) bindings[6], (TextView) bindings[4], (MaterialButton) bindings[8], (ImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[7], (Group) bindings[5], (TextView) bindings[3]);
      this.rootScroll = (NestedScrollView) bindings[0];
      this.rootScroll.setTag(null);
      this.iconView.setTag(null);
      this.subtitleText.setTag(null);
      this.footerText.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ContentCreationViewModel viewModel = this.mSettingsViewModel;
      String head = null;
      // bit 0: tips LiveData, bit 1: view model
      long changed = dirty & 7L;
      String body;
      String imageUrl;
      if (changed != 0L) {
         LiveData tips;
         if (viewModel != null) {
            tips = viewModel.creationTips;
         } else {
            tips = null;
         }
         // Observes the current tips LiveData as local field 0, replacing any earlier one; passing
         // null drops the observation when no view model is set.
         this.updateLiveDataRegistration(0, tips);
         Resource value;
         if (tips != null) {
            value = (Resource) tips.getValue();
         } else {
            value = null;
         }
         ContentCreationTipsPojo data;
         if (value != null) {
            data = (ContentCreationTipsPojo) value.getData();
         } else {
            data = null;
         }
         // Any null along view model, LiveData, Resource or data leaves all three values null,
         // which clears the texts and passes a null URL to the image loader.
         if (data != null) {
            imageUrl = data.getImageUrl();
            head = data.getHead();
            body = data.getBody();
         } else {
            body = null;
            imageUrl = null;
         }
      } else {
         body = null;
         imageUrl = null;
      }
      if (changed != 0L) {
         // No placeholder and zero for the three numeric arguments, unlike the channel row's
         // avatar.
         ImageBindingAdapters.loadImage(this.iconView, imageUrl, null, 0.0F, 0.0F, 0.0F, false);
         TextViewBindingAdapter.setText(this.subtitleText, head);
         TextViewBindingAdapter.setText(this.footerText, body);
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
         // Bit 2 is the full refresh; with the two variable bits, any nonzero value under mask 7
         // rebinds every view, for example dirty = 1 from a tips update.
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
      androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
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
      if (13 == variableId) {
         this.mSettingsViewModel = (ContentCreationViewModel) value;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(13);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}

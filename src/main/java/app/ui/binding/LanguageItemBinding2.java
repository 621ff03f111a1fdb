/*
 * Binds one language row, with a flag image and a selected-check icon inside a card, to a language
 * item and a shared LiveData holding the chosen language. The setters and LiveData callbacks set
 * bits in dirtyFlags and request a rebind; executeBindings then takes those bits and refreshes
 * only the views they affect.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.velverex.data.model.LanguageSelectionPojo;

import app.util.ImageBindingAdapters;

public class LanguageItemBinding2 extends LanguageItemBinding {
   /**
    * Bit 1 means the list LiveData changed, bit 2 means the item changed, and bit 4 means a full
    * refresh; invalidateAll replaces the starting value with 4.
    */
   public long dirtyFlags = -1L;
   public final MaterialCardView rootCard;
   public final ImageView selectedIcon;

   public LanguageItemBinding2(DataBindingComponent bindingComponent, View root) {
      // Three views are mapped: index 0 is the card, 1 the flag and 2 the check icon.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }

   private LanguageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (ImageView) bindings[1]);
      this.flagIcon.setTag(null);
      this.rootCard = (MaterialCardView) bindings[0];
      this.rootCard.setTag(null);
      this.selectedIcon = (ImageView) bindings[2];
      this.selectedIcon.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized (this) {
         // The flags are read and cleared under the lock, so changes made while the views are
         // updating are kept for the next pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      LanguageSelectionPojo language = this.mLanguage;
      LiveData languageList = this.mLanguageList;
      boolean isSelected = false;
      String noLocale = null;
      // bit 0: selected language LiveData, bit 1: language item
      long changed = 7L & dirty;
      Drawable drawable;
      if (changed != 0L) {
         if ((dirty & 6L) != 0L) {
            int image = language != null ? language.getImage() : 0;
            // The flag is reloaded only when the item changes or on a full refresh (mask 6); a
            // change to the selection alone leaves the image as it is.
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(flagIcon.getContext(), image);
         } else {
            drawable = null;
         }
         String locale = language != null ? language.getLanguageLocale() : null;
         LanguageSelectionPojo value;
         if (languageList != null) {
            value = (LanguageSelectionPojo) languageList.getValue();
         } else {
            value = null;
         }
         // TextUtils.equals treats two nulls as equal, so an item with no locale counts as
         // selected when the LiveData is unset or has a null locale.
         if (TextUtils.equals(value != null ? value.getLanguageLocale() : noLocale, locale)) {
            isSelected = true;
         }
      } else {
         drawable = null;
      }
      if ((dirty & 6L) != 0L) {
         ImageView flag = this.flagIcon;
         ImageBindingAdapters.loadImage(flag, null, drawable,
               flag.getResources().getDimension(com.velverex.creator.R.dimen.corner_radius_5dp), 0.0F, 0.0F, false);
      }
      if (changed != 0L) {
         // Runs on any dirty bit, because both the item and the selection decide whether the check
         // is shown.
         ImageBindingAdapters.setVisible(this.selectedIcon, isSelected);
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
      // Local field 0 is the only observed field, the LiveData registered in setVariable.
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
      // Id 4 sets the item and id 11 the LiveData; any other id returns false so the caller knows
      // the variable is not handled here.
      if (4 == variableId) {
         this.mLanguage = (LanguageSelectionPojo) value;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(4);
         this.requestRebind();
         return true;
      } else if (11 != variableId) {
         return false;
      } else {
         androidx.lifecycle.MutableLiveData list = (androidx.lifecycle.MutableLiveData) value;
         // Registering under local field 0 sends later value changes to onFieldChange, which sets
         // bit 1 again.
         this.updateLiveDataRegistration(0, list);
         this.mLanguageList = list;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(11);
         this.requestRebind();
         return true;
      }
   }
}

/*
 * Observes the OTP request state for phone entry. Status ordinal 0 replaces the current screen
 * with OtpFragment in fragment_container, ordinal 1 shows the resource message as a toast, and any
 * other ordinal does nothing.
 */
package app.ui.content;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.velverex.creator.R;
import com.velverex.data.model.Resource;

import java.util.Objects;

public final class OtpStatusObserver implements Observer {
   public final PhoneEntryFragment owner;

   @Override
   public final void onChanged(Object value) {
      Fragment fragment = this.owner;
      Resource resource = (Resource) value;
      Objects.requireNonNull(fragment);
      // Branches on the status ordinal, so reordering that enum changes which branch runs.
      int ordinal = resource.getStatus().ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            app.util.ImageBindingAdapters.showToast(fragment.getActivity(), resource.getMessage());
         }
      } else {
         // Passes no arguments bundle and tags the transaction "OTPFragmentV3".
         app.util.ImageBindingAdapters.replaceFragment((AppCompatActivity) fragment.getActivity(), OtpFragment.class, null, "OTPFragmentV3",
                 R.id.fragment_container, false);
      }
   }

   public OtpStatusObserver(PhoneEntryFragment owner) {
      this.owner = owner;
   }
}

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
      int ordinal = resource.getStatus().ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            n.h.c.m.r.a.r0.i2(fragment.getActivity(), resource.getMessage());
         }
      } else {
         n.h.c.m.r.a.r0.O1((AppCompatActivity) fragment.getActivity(), OtpFragment.class, null, "OTPFragmentV3",
                 R.id.fragment_container, false);
      }
   }

   public OtpStatusObserver(PhoneEntryFragment owner) {
      this.owner = owner;
   }
}

/*
 * Shows the observed user on the settings screen. It sets the display name built from the name and
 * mobile number and loads a rounded profile image with a guest placeholder. When campaign data
 * exists, it also sets the coin count formatted by CountFormatter.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import com.velverex.creator.R;
import com.velverex.data.model.user.UserPojo;

import app.misc.CountFormatter;
import app.ui.binding.SettingsFragmentBinding;
import app.ui.widget.RoundedTransformation;

public final class UserProfileObserver2 implements Observer {
  public final SettingsFragment fragment;

  public UserProfileObserver2(SettingsFragment settingsFragment) {
    this.fragment = settingsFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    SettingsFragment fragment = this.fragment;
    UserPojo pojo = (UserPojo) obj;
    if (pojo != null) {
      ((SettingsFragmentBinding) fragment.binding).profileNameText.setText(app.util.ImageBindingAdapters.getDisplayName(pojo.getName(), pojo.getMobile()));
      fragment.getActivity();
      // The image is sized to the user_profile_image dimension on both sides, with corners rounded
      // by 5 dp converted to pixels, and ic_guest_profile_pic is passed as the placeholder.
      app.util.ImageBindingAdapters.loadImageDimen(pojo.getProfileUrl(), ((SettingsFragmentBinding) fragment.binding).profileImage, R.drawable.ic_guest_profile_pic, false,
          R.dimen.user_profile_image, R.dimen.user_profile_image, new RoundedTransformation(app.util.ImageBindingAdapters.dpToPx(5.0F), 0));
    }
    // A null user skips both blocks, and campaign data is checked on its own, so a user without it
    // still gets a name and image.
    if (pojo != null && pojo.getCampaignData() != null) {
      ((SettingsFragmentBinding) fragment.binding).coins.setText(CountFormatter.format(pojo.getCampaignData().getVelverexCoins()));
    }
  }
}

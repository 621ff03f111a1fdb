/*
 * Abstract data-binding holder for the settings screen. Its final fields expose the account,
 * general and support buttons, the profile name and image, the active-channel and app-version
 * texts, and the binding of an included card layout, alongside a nullable DashboardViewModel
 * variable. The constructor takes 32 mapped views in a fixed order, passes the component, root and
 * local field count to ViewDataBinding, and stores 24 of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.comment.audio.DashboardViewModel;

public abstract class SettingsFragmentBinding extends ViewDataBinding {

  /**
   * SettingsFragmentBindingImpl.setVariable with id 13 writes this field and schedules a rebind.
   * While it is null, the active channel count shows 0 and the three channel buttons are disabled.
   */
  @Nullable public DashboardViewModel viewModel;

  @NonNull public final MaterialButton Payment;

  @NonNull public final MaterialButton PrivacyAndSafety;

  @NonNull public final MaterialButton RateUsNow;

  /**
   * Shows the active_channels string followed by a space and the channel count.
   */
  @NonNull public final TextView activeChannelsText;

  @NonNull public final MaterialButton appLanguage;

  @NonNull public final TextView appLanguageText;

  @NonNull public final TextView appVersionText;

  @NonNull public final MaterialButton clearCache;

  @NonNull public final MaterialButton coins;

  @NonNull public final MaterialButton communityGuideLinesAndCopyright;

  @NonNull public final MaterialButton connectOnWhatsup;

  @NonNull public final TextView profileNameText;

  /**
   * This button and the channel list and add buttons are enabled only while the view model's
   * channelData holds a non-null value.
   */
  @NonNull public final MaterialButton channelsButton;

  /**
   * Binding of the included card layout. SettingsFragmentBindingImpl executes it, invalidates it,
   * checks it for pending work and hands it the lifecycle owner.
   */
  @NonNull public final CardLayoutBinding dialogEnjoyVelverex;

  @NonNull public final MaterialButton editProfile;

  @NonNull public final MaterialButton knowAboutPodcast;

  @NonNull public final MaterialButton logout;

  @NonNull public final MaterialButton manageMyAccountButton;

  @NonNull public final MaterialButton channelsListButton;

  @NonNull public final MaterialButton channelsAddButton;

  @NonNull public final MaterialButton notificationSettings;

  @NonNull public final MaterialButton privacyPolicy;

  @NonNull public final MaterialButton reportAProblem;

  /**
   * Filled from the user's profile URL, with a color placeholder shown in the meantime.
   */
  @NonNull public final ImageView profileImage;

  /**
   * The order must match the slot order passed by SettingsFragmentBindingImpl. Many arguments
   * share a type, so a swap would compile yet bind the wrong view.
   */
  public SettingsFragmentBinding(
    Object bindingComponent,
    View root,
    int localFieldCount,
    MaterialButton payment,
    MaterialButton privacyAndSafety,
    MaterialButton rateUsNow,
    TextView about,
    TextView about2,
    TextView accountText,
    TextView activeChannelsText,
    MaterialButton appLanguage,
    TextView appLanguageText,
    TextView appVersionText,
    MaterialButton clearCache,
    MaterialButton coins,
    MaterialButton communityGuideLinesAndCopyright,
    MaterialButton connectOnWhatsup,
    TextView profileNameText,
    MaterialButton channelsButton,
    CardLayoutBinding dialogEnjoyVelverex,
    MaterialButton editProfile,
    TextView generalText,
    MaterialButton knowAboutPodcast,
    MaterialButton logout,
    MaterialButton manageMyAccountButton,
    MaterialButton channelsListButton,
    MaterialButton channelsAddButton,
    MaterialButton notificationSettings,
    MaterialButton privacyPolicy,
    MaterialButton reportAProblem,
    FrameLayout settingsFragmentContainer, TextView settingsText,
    TextView supportText,
    TextView titleText, ImageView profileImage) {
    super(bindingComponent, root, localFieldCount);
    this.Payment = payment;
    this.PrivacyAndSafety = privacyAndSafety;
    this.RateUsNow = rateUsNow;
    this.activeChannelsText = activeChannelsText;
    this.appLanguage = appLanguage;
    this.appLanguageText = appLanguageText;
    this.appVersionText = appVersionText;
    this.clearCache = clearCache;
    this.coins = coins;
    this.communityGuideLinesAndCopyright = communityGuideLinesAndCopyright;
    this.connectOnWhatsup = connectOnWhatsup;
    this.profileNameText = profileNameText;
    this.channelsButton = channelsButton;
    this.dialogEnjoyVelverex = dialogEnjoyVelverex;
    this.editProfile = editProfile;
    this.knowAboutPodcast = knowAboutPodcast;
    this.logout = logout;
    this.manageMyAccountButton = manageMyAccountButton;
    this.channelsListButton = channelsListButton;
    this.channelsAddButton = channelsAddButton;
    this.notificationSettings = notificationSettings;
    this.privacyPolicy = privacyPolicy;
    this.reportAProblem = reportAProblem;
    this.profileImage = profileImage;
  }
}

/*
 * Binds the settings screen to a DashboardViewModel: the user's name and profile picture, an
 * active channel count from channelsLiveData, and the enabled state of three channel buttons
 * driven by channelData. It owns one included card binding and keeps it in step for invalidation,
 * pending-work checks, lifecycle owner and execution. The dirty bits are 1 for channelData, 2 for
 * channelsLiveData, 4 for the card, 8 for a new view model and 16 for full invalidation.
 * executeBindings takes them under the lock, and each mask selects which views to rewrite.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;
import com.velverex.data.model.Resource;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.user.UserPojo;

import java.util.List;

import app.comment.audio.DashboardViewModel;
import app.preference.ChannelPreferenceLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ImageBindingAdapters;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

  /**
   * The view in slot 7, the inner ConstraintLayout, holds one include whose binding goes into slot
   * 8. The total of 34 slots matches the count given to mapBindings.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1, but invalidateAll sets it to 16 before the constructor returns.
   */
  public long mDirtyFlags = -1;
  @NonNull
  public final FrameLayout mboundView0;
  @NonNull
  public final ConstraintLayout mboundView1;

  static {
    includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
    includedLayouts.setIncludes(
      7,
      new String[]{"dialog_enjoy_velverex_studio_v3"},
      new int[]{8},
      new int[]{R.layout.dialog_enjoy_velverex_studio_v3});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(androidx.core.R.id.title, 9);
    sViewsWithIds.put(R.id.coins, 10);
    sViewsWithIds.put(R.id.edit_profile, 11);
    sViewsWithIds.put(R.id.settingsText, 12);
    sViewsWithIds.put(R.id.accountText, 13);
    sViewsWithIds.put(R.id.manageMyAccountButton, 14);
    sViewsWithIds.put(R.id.PrivacyAndSafety, 15);
    sViewsWithIds.put(R.id.Payment, 16);
    sViewsWithIds.put(R.id.RateUsNow, 17);
    sViewsWithIds.put(R.id.generalText, 18);
    sViewsWithIds.put(R.id.notificationSettings, 19);
    sViewsWithIds.put(R.id.appLanguage, 20);
    sViewsWithIds.put(R.id.appLanguageText, 21);
    sViewsWithIds.put(R.id.supportText, 22);
    sViewsWithIds.put(R.id.reportAProblem, 23);
    sViewsWithIds.put(R.id.connectOnWhatsup, 24);
    sViewsWithIds.put(R.id.about, 25);
    sViewsWithIds.put(R.id.knowAboutPodcast, 26);
    sViewsWithIds.put(R.id.communityGuideLinesAndCopyright, 27);
    sViewsWithIds.put(R.id.privacyPolicy, 28);
    sViewsWithIds.put(R.id.about2, 29);
    sViewsWithIds.put(R.id.clearCache, 30);
    sViewsWithIds.put(R.id.logout, 31);
    sViewsWithIds.put(R.id.app_version, 32);
    sViewsWithIds.put(R.id.settings_fragment_container, 33);
  }

  public SettingsFragmentBindingImpl(
          androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 34, includedLayouts, sViewsWithIds));
  }

  // Views are mapped once and handed to the real constructor.
  private SettingsFragmentBindingImpl(
          androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 3 matches the ids that onFieldChange handles: 0 for channelData, 1
    // for channelsLiveData and 2 for the card. Slots 1 to 8 hold the views found by binding tag.
    super(
            bindingComponent,
            root,
            3,
            (MaterialButton) bindings[16],
            (MaterialButton) bindings[15],
            (MaterialButton) bindings[17],
            (TextView) bindings[25],
            (TextView) bindings[29],
            (TextView) bindings[13],
            (TextView) bindings[5],
            (MaterialButton) bindings[20],
            (TextView) bindings[21],
            (TextView) bindings[32],
            (MaterialButton) bindings[30],
            (MaterialButton) bindings[10],
            (MaterialButton) bindings[27],
            (MaterialButton) bindings[24],
            (TextView) bindings[2],
            (MaterialButton) bindings[6],
            (CardLayoutBinding) bindings[8],
            (MaterialButton) bindings[11],
            (TextView) bindings[18],
            (MaterialButton) bindings[26],
            (MaterialButton) bindings[31],
            (MaterialButton) bindings[14],
            (MaterialButton) bindings[3],
            (MaterialButton) bindings[4],
            (MaterialButton) bindings[19],
            (MaterialButton) bindings[28],
            (MaterialButton) bindings[23],
            (FrameLayout) bindings[33],
            (TextView) bindings[12],
            (TextView) bindings[22],
            (TextView) bindings[9],
            (ImageView) bindings[1]);
    this.activeChannelsText.setTag(null);
    this.profileNameText.setTag(null);
    this.channelsButton.setTag(null);
    // Registering the included binding as a child routes its rebind requests through this binding.
    ViewDataBinding binding = this.dialogEnjoyVelverex;
    if (binding != null) {
      setContainedBinding(binding);
    }
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[7];
    this.mboundView1.setTag(null);
    this.channelsListButton.setTag(null);
    this.channelsAddButton.setTag(null);
    this.profileImage.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long f;
    synchronized (this) {
      f = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    DashboardViewModel model = this.viewModel;
    int channelCount = 0;
    int allSize = 0;
    String text = null;
    boolean channelDataNotNull = false;
    String profileName = null;
    String profileUrl = null;
    List<ChannelDetails> channelList = null;
    // 0x1b is 16|8|2|1, which is every bit except 4. A change reported only by the card therefore
    // skips this block.
    if ((f & (0x1bL)) != 0) {
      // 0x18 is 16|8. The user is read through getUser() and not observed, so the name and picture
      // refresh only on a new view model or full invalidation.
      if ((f & (0x18L)) != 0) {
        UserPojo user = model != null ? model.getUser() : null;
        String userMobile = null;
        String userName = null;
        if (user != null) {
          userMobile = user.getMobile();
          profileUrl = user.getProfileUrl();
          userName = user.getName();
        }
        profileName = ImageBindingAdapters.getDisplayName(userName, userMobile);
      }
      // 0x19 adds bit 1, and registering slot 0 brings later channelData updates back through
      // onFieldChange.
      if ((f & (0x19L)) != 0) {
        LiveData<ChannelDetails> channelData = model != null ? model.channelData : null;
        updateLiveDataRegistration(0, channelData);
        channelDataNotNull = (channelData != null ? channelData.getValue() : null) != null;
      }

      // 0x1a adds bit 2. allSize becomes 1 when no list is available (null model, no value, null
      // resource or null data) and 0 otherwise. The local f then gets 0x40 or 0x20 to record that
      // branch.
      if ((f & (0x1aL)) != 0) {
        LiveData<Resource<List<ChannelDetails>>> channels = model != null ? model.channelsLiveData : null;
        updateLiveDataRegistration(1, channels);
        Resource<List<ChannelDetails>> resource = channels != null ? channels.getValue() : null;
        if (resource != null) {
          channelList = resource.getData();
        }
        allSize = channelList == null ? 1 : 0;
        if ((f & (0x1aL)) != 0) {
          if (allSize != 0) {
            f |= 0x40L;
          } else {
            f |= 0x20L;
          }
        }
      }
    }

    if ((f & (0x20L)) != 0) {
      if (channelList != null) {
        channelCount = channelList.size();
      }
    }
    // With no list the count is forced to 0, so the text is the active_channels string, a space
    // and 0. A list of three channels ends the text in 3 instead.
    if ((f & (0x1aL)) != 0) {
      if (allSize != 0) {
        channelCount = 0;
      }
      text = this.activeChannelsText.getResources().getString(R.string.active_channels) + " " + channelCount;
    }

    if ((f & (0x1aL)) != 0) {
      TextViewBindingAdapter.setText(this.activeChannelsText, text);
    }
    // The placeholder color is resolved from the image view's resources, and the
    // user_profile_image dimension is passed twice next to the 5dp corner radius.
    if ((f & (0x18L)) != 0) {
      TextViewBindingAdapter.setText(this.profileNameText, profileName);
      ImageView imageView = this.profileImage;
      int placeholder = getColorFromResource(imageView, R.color.placeholder);
      ImageBindingAdapters.loadImage(imageView, profileUrl, new ColorDrawable(placeholder), this.profileImage.getResources().getDimension(R.dimen.corner_radius_5dp), this.profileImage.getResources().getDimension(R.dimen.user_profile_image), this.profileImage.getResources().getDimension(R.dimen.user_profile_image), false);
    }

    if ((f & (0x19L)) != 0) {
      this.channelsButton.setEnabled(channelDataNotNull);
      this.channelsListButton.setEnabled(channelDataNotNull);
      this.channelsAddButton.setEnabled(channelDataNotNull);
    }
    // Runs on every pass after the local views, whatever the dirty bits were.
    executeBindingsOn(this.dialogEnjoyVelverex);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.dialogEnjoyVelverex.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites every other bit with 16, which each mask in executeBindings includes, then
      // invalidates the card as well.
      this.mDirtyFlags = 16;
    }
    this.dialogEnjoyVelverex.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int id, Object b, int f) {
    boolean b2 = false;
    // Each id matches one local field, and field id 0 means the whole object changed. Returning
    // true makes the framework schedule a rebind, and any other id returns false.
    switch (id) {
      case 0: {
        ChannelPreferenceLiveData channelData = (ChannelPreferenceLiveData) b;
        if (f == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 1;
            b2 = true;
          }
        }
        return b2;
      }
      case 1: {
        androidx.lifecycle.MutableLiveData channelsLiveData = (androidx.lifecycle.MutableLiveData) b;
        if (f == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 2;
            b2 = true;
          }
        }
        return b2;
      }
      // Bit 4 falls under no mask in executeBindings, so the card's own views refresh through
      // executeBindingsOn.
      case 2: {
        CardLayoutBinding dialogBinding = (CardLayoutBinding) b;
        if (f == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 4;
            b2 = true;
          }
        }
        return b2;
      }
    }
    return b2;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The card receives the same owner, so any LiveData it observes follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.dialogEnjoyVelverex.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int v, Object k) {
    boolean b = false;
    // Bit 8 is inside 0x1b, 0x18, 0x19 and 0x1a, so a new view model rebuilds every bound value.
    if (13 == v) {
      this.viewModel = (DashboardViewModel) k;
      synchronized (this) {
        this.mDirtyFlags |= 8;
      }
      notifyPropertyChanged(13);
      requestRebind();
      b = true;
    }
    return b;
  }
}

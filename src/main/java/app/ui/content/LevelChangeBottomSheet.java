/*
 * Shows a badge-unlock bottom sheet built from one UserCampaignData: badge images, name and texts,
 * plus a progress bar from current followers up to the next badge's follower threshold. The
 * campaign data is saved under "campaignData" and restored in onCreate, so it survives recreation;
 * on first creation the caller must assign the field before setupViews runs. initApp supplies the
 * analytics object that setupViews and onClick use to log showing, dismissal and the action
 * button. A click either just dismisses the sheet or dismisses it and opens UploadContentActivity.
 */
package app.ui.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.BaseBindingFragment;
import app.ui.binding.MusicPlayerBinding;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.activities.UploadContentActivity;
import com.velverex.data.model.user.UserCampaignData;

public class LevelChangeBottomSheet extends BaseBindingFragment<MusicPlayerBinding> implements View.OnClickListener {
    public static final int DEFAULT_VALUE;

    public UserCampaignData campaignData;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the large bottom-sheet dialog theme before the dialog is built.
        this.setStyle(1, R.style.ThemeOverlay_MyTheme_BottomSheetDialog_Large);
        if (savedInstanceState != null) {
            // Only a recreated sheet finds saved state here; on first creation the field keeps
            // whatever value the caller assigned.
            this.campaignData = (UserCampaignData) savedInstanceState.getSerializable("campaignData");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back.
        outState.putSerializable("campaignData", this.campaignData);
    }

    @Override
    public void setupViews() {
        ((MusicPlayerBinding) this.binding).actionButton.setOnClickListener(this);
        ((MusicPlayerBinding) this.binding).button.setOnClickListener(this);
        ((MusicPlayerBinding) this.binding).button.setText(this.getString(R.string.create_new_content));
        // The badge background loads asynchronously and the placeholder drawable shows until it
        // arrives.
        com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.get().load(this.campaignData.getBadgeBackgroundImage());
        requestCreator.placeholder(R.drawable.ic_rising_star_popup);
        requestCreator.into(((MusicPlayerBinding) this.binding).imageView, null);
        // The badge icon has no placeholder, so the view stays empty until the image loads.
        com.squareup.picasso.Picasso.get().load(this.campaignData.getBadgeImage()).into(((MusicPlayerBinding) this.binding).iconView2, null);
        ((MusicPlayerBinding) this.binding).subtitleText.setText(this.campaignData.getBadgeName() + this.getString(R.string.unlocked));
        ((MusicPlayerBinding) this.binding).titleText.setText(this.campaignData.getBadgeUnlockTextBody());
        ((MusicPlayerBinding) this.binding).infoText.setText(this.campaignData.getBadgeUnlockTextHead());
        ((MusicPlayerBinding) this.binding).seekBar.setMax(this.campaignData.getNextBadgeFollowersUnlockingValue().intValue());
        ((MusicPlayerBinding) this.binding).seekBar.setProgress(this.campaignData.getTotalFollowers().intValue());
        ((MusicPlayerBinding) this.binding).labelText.setText(this.campaignData.getTotalFollowers().toString());
        ((MusicPlayerBinding) this.binding).valueText.setText(this.campaignData.getNextBadgeFollowersUnlockingValue().toString());
        ((MusicPlayerBinding) this.binding).seekBar.setOnTouchListener(ConsumeTouchListener.INSTANCE);
        // Logs the popup as shown, tagged with the badge name, each time the views are set up.
        this.analytics.logPopupShown("LevelChangeBottomSheet", this.campaignData.getBadgeName(), "yes");
    }

    @Override
    public int layoutId() {
        return R.layout.badges_unlock_bottom_sheet;
    }

    @Override
    public String screenName() {
        return "LevelChangeBottomSheet";
    }

    @Override
    public void initApp(final StarterApplication starterApplication, final ProviderHolder providerHolder) {
        final ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        // Assigns the analytics object, which must happen before setupViews or onClick call it.
        this.analytics = serviceComponent.networkStatusProvider.get();
        serviceComponent.buildServiceMap();
    }

    @Override
    public void onClick(final View view) {
        int n = view.getId();
        // An action_yes click opens content creation and a cross_button click only dismisses; any
        // other id is ignored.
        if (n != R.id.action_yes) {
            if (n == R.id.cross_button) {
                this.dismiss();
                this.analytics.logPopupDismissed("LevelChangeBottomSheet", this.campaignData.getBadgeName(), "cross_button");
            }
        }
        else {
            // Dismisses the sheet before opening UploadContentActivity from the host activity.
            this.dismiss();
            final Intent intent = new Intent(this.getActivity(), UploadContentActivity.class);
            this.startActivity(intent);
            this.analytics.logActionButtonClicked("LevelChangeBottomSheet", this.campaignData.getBadgeName(), "create_new_content");
        }
    }
}

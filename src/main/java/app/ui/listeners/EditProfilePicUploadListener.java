/*
 * Picasso image-load callback for the edit profile screen, which reaches the activity through the
 * ProfilePicUploadObserver it was built with. Either outcome hides the progress bar. An error also
 * puts the upload placeholder icon into imageView2, and success logs a Settings_ProfilePicUploaded
 * analytics event under the settings category.
 */
package app.ui.listeners;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.EditProfileActivity;
import com.squareup.picasso.Callback;

import app.storage.PreferencesStore;

public class EditProfilePicUploadListener implements Callback {

    public final EditProfileActivity.ProfilePicUploadObserver owner;

    public EditProfilePicUploadListener(EditProfileActivity.ProfilePicUploadObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Exception e) {
        owner.activity.binding.progressBar.setVisibility(View.GONE);
        owner.activity.binding.imageView2.setImageResource(R.drawable.ic_upload_image);
    }

    @Override
    public void onSuccess() {
        EditProfileActivity activity = owner.activity;
        String[] eventKey = new String[]{"ChannelName", "ChannelCategory", "ChannelID"};
        // Values match eventKey by index: channel title, category name and channel id as text, all
        // read from the stored channel details.
        String[] eventValue = new String[]{
                ((PreferencesStore) activity.appPrefs).getChannelDetails().getTitle(),
                ((PreferencesStore) activity.appPrefs).getChannelDetails().getCategoryName(),
                ((PreferencesStore) activity.appPrefs).getChannelDetails().getChannelId().toString()};
        activity.analytics.logTrackedEvent("settings", "Settings_ProfilePicUploaded", eventKey, eventValue);
        activity.binding.progressBar.setVisibility(View.GONE);
    }
}

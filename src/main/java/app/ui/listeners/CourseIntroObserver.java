/*
 * Binds the course intro request to the course form by the resource's status ordinal. Ordinal 2
 * shows progress and stops the add-intro button taking clicks. Ordinal 1 hides the intro card and
 * progress. Ordinal 0 stores the loaded intro in the view model, fills the intro card and loads
 * its image. Other ordinals change nothing.
 */
package app.ui.listeners;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.CourseCreationActivity;
import com.velverex.data.model.Resource;
import com.velverex.data.model.content.BaseContentDetail;
import com.velverex.data.model.course.CourseIntroContent;

import androidx.lifecycle.Observer;
import app.comment.audio.CourseEditViewModel;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.ProfileImageBinding;
import app.util.ImageBindingAdapters;
import com.squareup.picasso.RequestCreator;

public final class CourseIntroObserver implements Observer {
    public final CourseCreationActivity activity;

    public CourseIntroObserver(CourseCreationActivity courseCreationActivity) {
        this.activity = courseCreationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CourseCreationActivity activity = this.activity;
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // The add-intro button takes no clicks until ordinal 0 or 1 arrives; both of those
                // branches make it clickable again.
                if (ordinal == 2) {
                    ((FormScreenBinding) activity.binding).progressBar.setVisibility(0);
                    ((FormScreenBinding) activity.binding).addIntroButton.setClickable(false);
                }
            } else {
                ((FormScreenBinding) activity.binding).introContentLayout.getRoot().setVisibility(8);
                ((FormScreenBinding) activity.binding).progressBar.setVisibility(8);
                ((FormScreenBinding) activity.binding).addIntroButton.setClickable(true);
            }
        } else {
            ((FormScreenBinding) activity.binding).addIntroButton.setClickable(true);
            ((FormScreenBinding) activity.binding).progressBar.setVisibility(8);
            ProfileImageBinding intro = ((FormScreenBinding) activity.binding).introContentLayout;
            intro.getRoot().setVisibility(0);
            ((FormScreenBinding) activity.binding).addIntroButton.setVisibility(4);
            CourseIntroContent data = (CourseIntroContent) resource.getData();
            ((CourseEditViewModel) activity.viewModel).introContent = data;
            BaseContentDetail content = data.getContent();
            // The content title goes into subtitleText and the description into nameText.
            intro.subtitleText.setText(content.getTitle());
            intro.nameText.setText(content.getDescription());
            RequestCreator request = com.squareup.picasso.Picasso.get().load(content.getImageUrl());
            // The app logo is shown while the image loads and also if loading fails.
            request.placeholder(R.drawable.app_logo);
            request.error(R.drawable.app_logo);
            int width = ImageBindingAdapters.dpToPx(66.0F);
            int height = ImageBindingAdapters.dpToPx(66.0F);
            // The image is resized to a square whose sides are both 66 dp converted to pixels.
            request.resize(width, height);
            request.into(intro.photoImage, null);
            activity.updatePublishButton();
            ((FormScreenBinding) activity.binding).introErrorText.setVisibility(8);
        }
    }
}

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
import n.h.c.m.r.a.r0;
import n.l.a.y0;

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
            intro.titleText.setText(content.getTitle());
            intro.descriptionText.setText(content.getDescription());
            y0 request = n.l.a.r0.d().g(content.getImageUrl());
            request.g(R.drawable.app_logo);
            request.c(R.drawable.app_logo);
            int width = r0.C(66.0F);
            int height = r0.C(66.0F);
            request.b.b(width, height);
            request.f(intro.imageView, null);
            activity.updatePublishButton();
            ((FormScreenBinding) activity.binding).introHint.setVisibility(8);
        }
    }
}

package app.ui.content;

import android.view.View;

import app.ui.binding.ListScreenBinding3;
import com.velverex.creator.R;
import n.h.c.m.r.a.r0;

public final class CourseCoverInfoTipListener implements View.OnClickListener {
    public final CoursePublishFragment owner;

    public CourseCoverInfoTipListener(CoursePublishFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        CoursePublishFragment owner = this.owner;
        r0.e2(((ListScreenBinding3) owner.binding).statusText, R.string.course_cover_info_tip, owner.q(), owner.H());
        owner.trackEvent("CourseCoverInfotipClicked");
    }
}

/*
 * Opens the lecture upload screen for a tapped row in the course creation content list. The row's
 * ContentDetail is looked up by position in the adapter's data and wrapped in a new
 * ContentDetailParent, the type openLectureUpload takes.
 */
package app.ui.listeners;

import android.view.View;

import com.velverex.creator.ui.activities.CourseCreationActivity;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ContentItemClickListener implements OnItemClickListener {

    public final CourseCreationActivity activity;

    public ContentItemClickListener(CourseCreationActivity
                                     activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        ContentDetail detail = (ContentDetail) adapter.getData().get(position);
        ContentDetailParent parent = new ContentDetailParent();
        parent.setContent(detail);
        activity.openLectureUpload(parent);
    }
}

package app.ui.listeners;

import android.view.View;

import com.velverex.creator.ui.activities.CourseCreationActivity;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

import n.e.a.a.a.d.b;

public final class ContentItemClickListener implements b {

    public final CourseCreationActivity activity;

    public ContentItemClickListener(CourseCreationActivity
                                     activity) {
        this.activity = activity;
    }

    @Override
    public final void a(n.e.a.a.a.c adapter, View view, int position) {
        ContentDetail detail = (ContentDetail) adapter.c.get(position);
        ContentDetailParent parent = new ContentDetailParent();
        parent.setContent(detail);
        activity.openContentEditor(parent);
    }
}

/*
 * Turns course publish status updates into UI changes on the fragment, acting only while its
 * publishPending flag is set. Loading shows the progress bar. An error or a success hides the bar,
 * shows a message and clears the flag, so later updates are ignored until a new publish sets it
 * again. Success also records the "CoursePublishedSuccessfully" event and dismisses the fragment.
 */
package app.ui.content;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.Resource;

import app.ui.binding.ListScreenBinding3;

public final class CoursePublishObserver implements androidx.lifecycle.Observer {
    public final CoursePublishFragment fragment;

    @Override
    public final void onChanged(Object value) {
        CoursePublishFragment fragment = this.fragment;
        Resource resource = (Resource) value;
        // A null value is ignored, as is any value that arrives while no publish is pending.
        if (resource != null) {
            if (fragment.publishPending) {
                switch (resource.getStatus()) {
                    case LOADING:
                        ((ListScreenBinding3) fragment.binding).loadingBar.setVisibility(View.VISIBLE);
                        break;
                    case ERROR:
                        ((ListScreenBinding3) fragment.binding).loadingBar.setVisibility(View.GONE);
                        fragment.showMessageRes(R.string.error_publishing_course);
                        fragment.publishPending = false;
                        break;
                    case SUCCESS:
                        ((ListScreenBinding3) fragment.binding).loadingBar.setVisibility(View.GONE);
                        fragment.showMessageRes(R.string.course_published_successfully);
                        fragment.trackEvent("CoursePublishedSuccessfully");
                        fragment.dismiss();
                        fragment.publishPending = false;
                }
            }

        }
    }

    public CoursePublishObserver(CoursePublishFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Closes the content-action sheets after the user confirms a delete. It acts on whichever the host
 * sheet holds, a piece of content or a course, and then dismisses both sheets. For content, it
 * marks the upload status and logs an analytics event. For a course, it re-saves the course with
 * status 4 through the repository API and hands the async reply to an observer tied to the
 * activity.
 */
package app.ui.content;

import androidx.lifecycle.MutableLiveData;

import app.comments.Callback;
import app.comment.audio.CourseEditViewModel;
import app.storage.PreferencesStore;
import app.data.remote.CategoryRepositoryImpl;
import app.data.remote.CourseCallback;
import com.velverex.data.model.Resource;
import com.velverex.data.model.StatusPojo;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.course.Course;

public final class ContentActionCallback implements Callback {
    /**
     * Host sheet that owns the selected content or course, the session, the analytics and the
     * course view model.
     */
    public final ContentBottomSheet fragment;
    /**
     * Sheet that raised the confirmation; it is dismissed together with the host once the result
     * is handled.
     */
    public final ContentActionBottomSheet contentFragment;

    /**
     * Constructor
     *
     * @param contentFragment is fragment that handles committed response
     * @param fragment        is a fragment that handles action
     */
    public ContentActionCallback(final ContentBottomSheet fragment,
                                 final ContentActionBottomSheet contentFragment) {

        this.fragment = fragment;
        this.contentFragment = contentFragment;
    }

    @Override
    public final void onResult(final Object o) {

        // Content takes priority over a course when both are set; when neither is set, only the
        // two dismiss calls run.
        if (fragment.parentContent != null) {
            fragment.submitUploadStatus(4);
            final String feed = "CONTENT";
            // Keys and values are parallel arrays matched by index, nine entries each, so any key
            // added or removed needs its value at the same position.
            fragment.analytics.logTrackedEvent(
                    feed,
                    "Content_DeletePopupResponse",
                    new String[]{"Response",
                            "ContentListenCount",
                            "ContentShareCount",
                            " ContentID",
                            "ContentTitle",
                            "ChannelName",
                            "ChannelCategory",
                            "ChannelID",
                            "CommentsCount"},
                    new String[]{"Delete",
                            String.valueOf(fragment.parentContent.getContent().getNoOfListens()),
                            String.valueOf(fragment.parentContent.getContent().getNoOfShares()),
                            String.valueOf(fragment.parentContent.getContent().getContentId()),
                            fragment.parentContent.getContent().getTitle(),
                            ((PreferencesStore) fragment.userSession).getChannelDetails().getTitle(),
                            ((PreferencesStore) fragment.userSession).getChannelDetails().getCategoryName(),
                            String.valueOf(fragment.parentContent.getContent().getChannel()),
                            String.valueOf(fragment.parentContent.getContent().getNoOfComments())}
            );
        } else if (fragment.course != null) {


            // The course is sent with a bare channel object carrying only the signed-in user's
            // channel id from the session.
            final ChannelDetails channel = new ChannelDetails();
            channel.setChannelId(((PreferencesStore) fragment.userSession).getChannelDetails().getChannelId());
            fragment.course.setStatus(new StatusPojo((byte) 4));
            fragment.course.setChannel(channel);
            final CourseEditViewModel courseViewModel = fragment.pollViewModel;
            final Course course = fragment.course;
            final CategoryRepositoryImpl repository = (CategoryRepositoryImpl) courseViewModel.repository;
            // A fresh LiveData per request, starting in the loading state; CourseCallback later
            // posts the server reply into it.
            final MutableLiveData result = new MutableLiveData<>(Resource.Companion.loading(null));
            repository.api.addNewCourse(course).enqueue(new CourseCallback(repository, result));
            // Observed with the activity as lifecycle owner, because the host sheet is dismissed
            // just below and an observer bound to it would stop receiving the reply.
            result.observe(fragment.requireActivity(), new CourseObserver2(fragment));

        }
        // Runs on every path, so both sheets close even before the course request completes.
        contentFragment.dismiss();
        fragment.dismiss();

    }
}

package app.misc;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.activities.CourseCreationActivity;
import com.velverex.creator.ui.activities.CreateChannelActivityV3;
import com.velverex.creator.ui.activities.LoginActivityV3;
import com.velverex.creator.ui.activities.PlayerAndCommentActivity;
import com.velverex.creator.ui.activities.UploadContentActivity;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.course.Course;

/**
 * The intents that open the app's screens (and its store page).
 */
public final class ScreenIntents {

    private ScreenIntents() {
    }

    public static Intent loginIntent(Context context) {
        return new Intent(context, LoginActivityV3.class);
    }

    // the create-channel route of a logged-in user without a channel
    public static Intent createChannelIntent(Context context) {
        return new Intent(context, CreateChannelActivityV3.class);
    }

    // record and upload a new post
    public static Intent uploadContentIntent(Context context) {
        return new Intent(context, UploadContentActivity.class);
    }

    // edit a course
    public static Intent courseIntent(Context context, Course course) {
        return new Intent(context, CourseCreationActivity.class).putExtra("Course", course);
    }

    // play a post with its comments
    public static Intent playerIntent(Context context, ContentDetailParent content, String channelName, boolean isGigContent) {
        Intent intent = new Intent(context, PlayerAndCommentActivity.class);
        intent.putExtra("CONTENT", content);
        intent.putExtra("CHANNEL_NAME", channelName);
        if (content.getContent() != null) {
            intent.putExtra("CONTENT_NAME", content.getContent().getTitle());
        }
        intent.putExtra("IS_GIG_CONTENT", isGigContent);
        return intent;
    }

    // the app's store page
    public static Intent rateAppIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + StarterApplication.appContext.getPackageName()));
    }
}

/*
 * Posts the user's comment by pushing the message, paired with TRUE, into the activity's approval
 * subject. It then clears the input field, hides the soft keyboard and logs an analytics event
 * with the comment text and channel name.
 */
package app.live.chat;

import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.binding.RecorderBinding;
import com.velverex.creator.live.LiveGoActivity;
import com.velverex.creator.live.model.VelverexMessage;

public final class PostCommentRunnable
    implements Runnable
{

    public final VelverexMessage message;
    public final LiveGoActivity activity;

    @Override
    public final void run()
    {
        LiveGoActivity livegoactivity = activity;
        VelverexMessage khabrimessage = message;
        livegoactivity.approvalSubject.onNext(new Pair<>(khabrimessage, Boolean.TRUE));
        ((RecorderBinding)livegoactivity.binding).messageInput.setText("");
        InputMethodManager inputmethodmanager = (InputMethodManager)livegoactivity.getSystemService("input_method");
        View currentFocus = livegoactivity.getCurrentFocus();
        // When nothing has focus, a new View is created so the keyboard and clearFocus calls below
        // still have an object to call.
        if (currentFocus == null)
        {
            currentFocus = new View(livegoactivity);
        }
        inputmethodmanager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        currentFocus.clearFocus();
        // The logged text comes from the message, not the input field, so clearing the field above
        // does not empty the logged comment.
        livegoactivity.analytics.logAttributesEvent("Live_CommentPosted", new String[] {
            "CommentText", "ChannelName"
        }, new String[] {
            khabrimessage.getText(), livegoactivity.channelName
        });
    }

    public PostCommentRunnable(LiveGoActivity livegoactivity, VelverexMessage khabrimessage)
    {
        activity = livegoactivity;
        message = khabrimessage;
    }
}

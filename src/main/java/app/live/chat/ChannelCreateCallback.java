/*
 * Once an earlier RTM client step succeeds, creates the channel named by the activity's channel id
 * and stores it on the activity, then joins it with an AttributesFetchCallback; failure of that
 * earlier step is ignored.
 */
package app.live.chat;

import android.util.Log;

import com.velverex.creator.live.LiveGoActivity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

public class ChannelCreateCallback implements ResultCallback {

    public final LiveGoActivity activity;

    public ChannelCreateCallback(LiveGoActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object responseInfo) {
        try {
            activity.rtmChannel = activity.rtmClient.createChannel(String.valueOf(activity.channelId), activity.channelListener);
        } catch (RuntimeException e) {
            Log.d("zzz", "Exception creating channel");
            // When createChannel throws, the assignment never happens, so returning here skips
            // join on a channel that was not created by this call.
            return;
        }
        activity.rtmChannel.join(new AttributesFetchCallback(activity));
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
    }
}

/*
 * After the preceding RTM call succeeds, reads the activity channel's attributes and hands them to
 * a ChannelAttributeCallback that sets fake_count_new to "0"; failures are ignored.
 */
package app.live.chat;

import com.velverex.creator.live.LiveGoActivity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

public class AttributesFetchCallback implements ResultCallback {

    public final LiveGoActivity activity;

    public AttributesFetchCallback(LiveGoActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object responseInfo) {
        // String.valueOf turns the numeric channel id into the string channel name used by the RTM
        // client.
        activity.rtmClient.getChannelAttributes(String.valueOf(activity.channelId),
                new ChannelAttributeCallback(activity, "fake_count_new", "0")
        );
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {

    }
}

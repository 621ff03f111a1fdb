/*
 * Result handler for sending a VelverexMessage over RTM: success passes the message to
 * LiveGoActivity.dispatchLiveEvent and failure passes it to dispatchSignalEvent, each together
 * with the sending activity. The error details in ErrorInfo are not passed on.
 */
package app.live.chat;

import com.velverex.creator.live.LiveGoActivity;
import com.velverex.creator.live.model.VelverexMessage;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

public class MessageSendCallback2 implements ResultCallback {
    public final LiveGoActivity activity;
    public final VelverexMessage message;

    public MessageSendCallback2(LiveGoActivity activity, VelverexMessage message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Object responseInfo) {
        LiveGoActivity.dispatchLiveEvent(activity, message);
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        LiveGoActivity.dispatchSignalEvent(activity, message);
    }
}

/*
 * Receives the outcome of writing channel attributes; success and failure are both ignored, and
 * the constructor argument is not stored.
 */
package app.live.chat;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

public class AttributeSetCallback implements ResultCallback {

    public AttributeSetCallback(ChannelAttributeCallback channelAttributeCallback) {

    }

    @Override
    public void onSuccess(Object responseInfo) {

    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {

    }
}

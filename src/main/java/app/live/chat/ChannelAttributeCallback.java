/*
 * Upserts one key/value pair into an RTM channel's attribute list: the fetched list is edited in
 * place and written back whole through setChannelAttributes, whose result goes to
 * AttributeSetCallback.
 */
package app.live.chat;

import com.velverex.creator.live.LiveGoActivity;

import io.agora.rtm.ChannelAttributeOptions;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelAttribute;

import java.util.List;

public class ChannelAttributeCallback implements ResultCallback {

    public final LiveGoActivity activity;
    public final String key;
    public final String value;

    public ChannelAttributeCallback(LiveGoActivity activity, String key, String value) {

        this.activity = activity;
        this.key = key;
        this.value = value;
    }

    @Override
    public void onSuccess(Object result) {
        // The fetch result must be a mutable list of RtmChannelAttribute, since a new entry may be
        // added to it below.
        List<RtmChannelAttribute> currAttributes = (List<RtmChannelAttribute>) result;
        ChannelAttributeOptions options = new ChannelAttributeOptions(true);
        boolean newAttr = true;
        // There is no break, so every entry with the key is updated; for [a=1, fake_count_new=5]
        // with value "0" the list becomes [a=1, fake_count_new=0] and nothing is appended.
        for (RtmChannelAttribute currAttribute : currAttributes) {
            if (currAttribute.getKey().equals(
                    key
            )) {
                newAttr = false;
                currAttribute.setValue(value);
            }
        }

        if (newAttr) {
            RtmChannelAttribute rtmChannelAttribute = new RtmChannelAttribute();
            rtmChannelAttribute.setKey(key);
            rtmChannelAttribute.setValue(value);
            currAttributes.add(rtmChannelAttribute);
        }

        // The full list is sent back, so other keys keep the values they had when fetched.
        activity.rtmClient.setChannelAttributes(String.valueOf(activity.channelId), currAttributes, options, new AttributeSetCallback(this));
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {

    }
}

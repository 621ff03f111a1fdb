/*
 * RxJava consumer that sets each received message's type to 4 and sends it through the activity to
 * the user id carried by that same message.
 */
package app.live.chat;

import com.velverex.creator.live.LiveGoActivity;
import com.velverex.creator.live.model.VelverexMessage;
import io.reactivex.functions.Consumer;

public final class KickMessageConsumer
    implements Consumer
{

    public final LiveGoActivity activity;

    @Override
    public final void accept(Object obj)
    {
        LiveGoActivity livegoactivity = activity;
        VelverexMessage khabrimessage = (VelverexMessage)obj;
        // The incoming message object is changed in place before it is sent.
        khabrimessage.setType(4);
        livegoactivity.sendMessage(khabrimessage, khabrimessage.getUserId());
    }

    public KickMessageConsumer(LiveGoActivity livegoactivity)
    {
        activity = livegoactivity;
    }
}

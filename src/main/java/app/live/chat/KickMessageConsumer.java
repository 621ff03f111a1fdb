package app.live.chat;

import com.velverex.creator.live.LiveGoActivity;
import com.velverex.creator.live.model.VelverexMessage;

public final class KickMessageConsumer
    implements q.a.q.b
{

    public final LiveGoActivity activity;

    @Override
    public final void e(Object obj)
    {
        LiveGoActivity livegoactivity = activity;
        VelverexMessage khabrimessage = (VelverexMessage)obj;
        khabrimessage.setType(4);
        livegoactivity.sendMessage(khabrimessage, khabrimessage.getUserId());
    }

    public KickMessageConsumer(LiveGoActivity livegoactivity)
    {
        activity = livegoactivity;
    }
}

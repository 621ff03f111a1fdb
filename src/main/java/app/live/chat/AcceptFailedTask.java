package app.live.chat;

import com.velverex.creator.R;
import com.velverex.creator.live.LiveGoActivity;

public final class AcceptFailedTask implements Runnable {
    public final LiveGoActivity activity;

    public AcceptFailedTask(LiveGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        n.h.c.m.r.a.r0.i2(this.activity, this.activity.getString(R.string.accepting_request_failed));
    }
}

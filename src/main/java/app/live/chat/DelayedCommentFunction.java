package app.live.chat;

import android.util.Pair;

import com.velverex.creator.live.LiveGoActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DelayedCommentFunction
    implements q.a.q.c
{

    public final LiveGoActivity activity;

    // emits the comment pair, then waits the configured delay before completing
    @Override
    public final Object a(Object obj)
    {
        LiveGoActivity livegoactivity = activity;
        Pair pair = (Pair)obj;
        q.a.e empty = q.a.e.e();
        long delay = livegoactivity.configStore.getLong("live_comment_delay_in_millis");
        TimeUnit timeunit = TimeUnit.MILLISECONDS;
        q.a.l scheduler = q.a.t.i.a;
        Objects.requireNonNull(timeunit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        q.a.e delayed = n.h.c.m.r.a.r0.y1(new q.a.r.e.c.k<>(empty, delay, timeunit, scheduler, false));
        Objects.requireNonNull(pair, "item is null");
        q.a.f[] sources = {
            n.h.c.m.r.a.r0.y1(new q.a.r.e.c.q<>(pair)), delayed
        };
        return n.h.c.m.r.a.r0.y1(new q.a.r.e.c.f<>(n.h.c.m.r.a.r0.y1(new q.a.r.e.c.n<>(sources)), q.a.r.b.f.a, q.a.c.a, q.a.r.j.c.BOUNDARY));
    }

    public DelayedCommentFunction(LiveGoActivity livegoactivity)
    {
        activity = livegoactivity;
    }
}

/*
 * RxJava mapping step that turns each comment pair into an observable that emits the pair at once
 * and completes only after a delay read from the config store. Under a concatenating operator such
 * as concatMap, the next pair therefore waits until that delay has passed.
 */
package app.live.chat;

import android.util.Pair;

import com.velverex.creator.live.LiveGoActivity;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class DelayedCommentFunction
    implements Function
{

    public final LiveGoActivity activity;

    // emits the comment pair, then waits the configured delay before completing
    @Override
    public final Object apply(Object obj)
    {
        LiveGoActivity livegoactivity = activity;
        Pair pair = (Pair)obj;
        Observable empty = Observable.empty();
        // The delay is read on every call, so a changed config value applies to the next comment.
        // For example, 1500 means the pair is emitted at once and completion comes 1.5 s later on
        // the computation scheduler.
        long delay = livegoactivity.configStore.getLongValue("live_comment_delay_in_millis");
        TimeUnit timeunit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Observable delayed = empty.delay(delay, timeunit, scheduler);
        return Observable.concatArray(Observable.just(pair), delayed);
    }

    public DelayedCommentFunction(LiveGoActivity livegoactivity)
    {
        activity = livegoactivity;
    }
}

/*
 * Stateless RxJava error consumer, used through its shared instance, that logs a failed update
 * with tag "delete" and the throwable's stack trace.
 */
package app.comment.audio;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ContentUpdateErrorConsumer implements Consumer {

    public static final ContentUpdateErrorConsumer instance = new ContentUpdateErrorConsumer();

    @Override
    public final void accept(Object throwable) {
        // The cast assumes the stream passes a Throwable.
        Throwable e = (Throwable)throwable;

        Log.e("delete", "updateContent", e);
    }
}

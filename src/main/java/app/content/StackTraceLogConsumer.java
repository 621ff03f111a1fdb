package app.content;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class StackTraceLogConsumer implements Consumer {
    public static final StackTraceLogConsumer instance = new StackTraceLogConsumer();

    @Override
    public final void accept(Object obj) {
        Log.e("upload", "uploadContent", (Throwable) obj);
    }
}

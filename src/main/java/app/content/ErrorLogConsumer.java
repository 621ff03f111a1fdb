package app.content;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer instance = new ErrorLogConsumer();

    @Override
    public final void accept(Object obj) {
        Log.e("upload", "uploadContent", (Throwable) obj);
    }
}

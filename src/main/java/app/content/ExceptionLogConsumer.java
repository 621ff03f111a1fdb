package app.content;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ExceptionLogConsumer implements Consumer {
    public static final ExceptionLogConsumer instance = new ExceptionLogConsumer();

    @Override
    public final void accept(Object obj) {
        Log.e("upload", "uploadContent", (Throwable) obj);
    }
}

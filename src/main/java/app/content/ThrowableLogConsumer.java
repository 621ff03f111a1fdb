package app.content;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ThrowableLogConsumer implements Consumer {
    public static final ThrowableLogConsumer instance = new ThrowableLogConsumer();

    @Override
    public final void accept(Object obj) {
        Log.e("upload", "uploadContent", (Throwable) obj);
    }
}

/*
 * Logs a profile update failure with its throwable at error level. A single static instance is
 * shared.
 */
package app.comment.audio;

import android.util.Log;
import io.reactivex.functions.Consumer;

public final class ProfileUpdateErrorConsumer implements Consumer {
    public static final ProfileUpdateErrorConsumer instance = new ProfileUpdateErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Log.e("update profile", "failed", (Throwable) obj);
    }
}

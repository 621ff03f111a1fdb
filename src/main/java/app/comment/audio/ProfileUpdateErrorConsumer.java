package app.comment.audio;

import android.util.Log;

public final class ProfileUpdateErrorConsumer implements q.a.q.b {
    public static final ProfileUpdateErrorConsumer instance = new ProfileUpdateErrorConsumer();

    @Override
    public final void e(Object obj) {
        Log.e("update profile", "failed", (Throwable) obj);
    }
}

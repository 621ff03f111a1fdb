package app.ui.widget;

import android.content.Context;
import android.widget.Toast;

// Shows a toast when run (posted to the UI thread)
public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final int duration;

    public ToastRunnable(Context context, String message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        Toast.makeText(context, message, duration).show();
    }
}

/*
 * Completes an accepted join request on the activity: it shows a success toast, asks the activity
 * to remove that request, then closes the join request dialog.
 */
package app.live.chat;

import com.velverex.creator.R;
import com.velverex.creator.live.LiveGoActivity;
import com.velverex.creator.live.model.VelverexMessage;

public final class AcceptRequestRunnable
    implements Runnable
{

    public final VelverexMessage message;
    public final LiveGoActivity activity;

    @Override
    public final void run()
    {
        LiveGoActivity livegoactivity = activity;
        VelverexMessage khabrimessage = message;
        app.util.ImageBindingAdapters.showToast(livegoactivity, livegoactivity.getString(R.string.accepting_request_success));
        // The request is removed before the dialog is dismissed; all three calls touch views, so
        // this must run on the main thread.
        livegoactivity.removeJoinRequest(khabrimessage);
        livegoactivity.joinRequestDialog.dismiss();
    }

    public AcceptRequestRunnable(LiveGoActivity livegoactivity, VelverexMessage khabrimessage)
    {
        activity = livegoactivity;
        message = khabrimessage;
    }
}

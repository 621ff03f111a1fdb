/*
 * Adds an incoming join request to the join request dialog's list and refreshes the on-screen
 * request count, showing the count badge if it is hidden. It edits views, so it has to run on the
 * main thread.
 */
package app.live.chat;

import app.ui.binding.RecorderBinding;
import com.velverex.creator.live.LiveGoActivity;
import com.velverex.creator.live.model.VelverexMessage;

public final class CommentAppendRunnable implements Runnable
{

    public final VelverexMessage message;
    public final LiveGoActivity activity;

    @Override
    public final void run()
    {
        LiveGoActivity livegoactivity = activity;
        VelverexMessage khabrimessage = message;
        CommentAdapter commentadapter = livegoactivity.joinRequestDialog.adapter;
        // At 1000 entries the message is not listed, but the count below is still refreshed.
        if (!commentadapter.isFull())
        {
            commentadapter.messages.add(khabrimessage);
            // The index is the new last position: a list that had 4 items now has 5, so row 4 is
            // inserted.
            commentadapter.notifyItemInserted(commentadapter.messages.size() - 1);
        }
        ((RecorderBinding)livegoactivity.binding).joinRequestCount.setText(String.valueOf(livegoactivity.joinRequestDialog.getRequestCount()));
        // 0 is View.VISIBLE, so the badge is only changed when it is not already shown.
        if (((RecorderBinding)livegoactivity.binding).joinRequestCount.getVisibility() != 0)
        {
            ((RecorderBinding)livegoactivity.binding).joinRequestCount.setVisibility(0);
            return;
        } else
        {
            return;
        }
    }

    public CommentAppendRunnable(LiveGoActivity livegoactivity, VelverexMessage khabrimessage)
    {
        activity = livegoactivity;
        message = khabrimessage;
    }
}

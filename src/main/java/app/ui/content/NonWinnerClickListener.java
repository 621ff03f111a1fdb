/*
 * Closes the non-winner sheet and posts "RewardFragment" to AppOpenManager's shared primary queue.
 * It then logs the button tap with the winner's headline text.
 */
package app.ui.content;

import android.view.View;

import app.misc.AppOpenManager;

public final class NonWinnerClickListener implements View.OnClickListener {
    public final GigNonWinnerSheet owner;

    public NonWinnerClickListener(GigNonWinnerSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        GigNonWinnerSheet owner = this.owner;
        owner.dismiss();
        AppOpenManager.getInstance().primaryQueue.setValue("RewardFragment");
        owner.analytics.logActionButtonClicked("GigNonWinnerBottomSheet", owner.winner.getTextHead(), "tap_to_know_more");
    }
}

/*
 * Logs a gig feed play event, then clicks the feed's play button in code. The play button's own
 * handler therefore runs just as it does on a real tap.
 */
package app.ui.content;

import android.view.View;

public final class PlayFeedClickListener implements View.OnClickListener {
    public final GigDetailFragment fragment;

    public PlayFeedClickListener(GigDetailFragment gigDetailFragment) {
        this.fragment = gigDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        GigDetailFragment gigDetailFragment = this.fragment;
        // Logged before playback starts, with the gig's content detail and fixed entry values.
        gigDetailFragment.analytics.logGigEvent("Gigs_FeedPlayStarted", gigDetailFragment.contentDetailParent, "MyEntries", 0, "No", "");
        gigDetailFragment.binding2.playFeedLayout.playButton.callOnClick();
    }
}

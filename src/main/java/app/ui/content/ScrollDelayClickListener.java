/*
 * Handles a click by queueing a NewsSourceAdder for the owning fragment on the items list, to run
 * about 100 ms later.
 */
package app.ui.content;

import android.view.View;

import app.ui.binding.LargeFormBinding;

public final class ScrollDelayClickListener implements View.OnClickListener {
    
    public final EditAudioFragment owner;

    public ScrollDelayClickListener(EditAudioFragment fragment) { owner = fragment; }

    @Override
    public final void onClick(View view) {
        // The binding must be a LargeFormBinding or the cast throws; the adder then runs on the
        // list's UI thread after the click returns.
        EditAudioFragment dialogFragment = this.owner;
        ((LargeFormBinding) dialogFragment.binding).itemsList.postDelayed(new NewsSourceAdder(dialogFragment), 100);
    }
}

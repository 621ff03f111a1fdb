/*
 * On click, replaces the content of fragment_container with the contest guidelines screen in
 * full-screen mode, then logs a rules-button analytics event.
 */
package app.ui.content;

import android.os.Bundle;
import android.view.View;

import com.velverex.creator.R;
import app.util.ImageBindingAdapters;

public final class RulesButtonClickListener implements View.OnClickListener {

    public final GigDetailFragment fragment;

    /**
     * Constructor
     *
     * @param fragment is a fragment that handles listener
     */
    public RulesButtonClickListener(final GigDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final Bundle bundle = new Bundle();
        // The fullscreen flag reaches ContestGuidelinesFragment through this arguments bundle.
        bundle.putBoolean("fullscreen", true);
        ImageBindingAdapters.replaceFragment(
                ((androidx.appcompat.app.AppCompatActivity) fragment.getActivity()),
                ContestGuidelinesFragment.class,
                bundle,
                "ContestGuidelinesFragmentFullScreen",
                R.id.fragment_container,
                true
        );
        fragment.analytics.logSimpleEvent("Gigs_RulesButtonClicked");
    }
}

package app.ui.content;

import android.os.Bundle;
import android.view.View;

import com.velverex.creator.R;
import n.h.c.m.r.a.r0;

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
        bundle.putBoolean("fullscreen", true);
        r0.O1(
                ((m.b.a.m_2) fragment.n()),
                ContestGuidelinesFragment.class,
                bundle,
                "ContestGuidelinesFragmentFullScreen",
                R.id.fragment_container,
                true
        );
        fragment.analytics.logEvent("Gigs_RulesButtonClicked");
    }
}

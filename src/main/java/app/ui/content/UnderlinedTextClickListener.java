package app.ui.content;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velverex.creator.R;

import app.util.ImageBindingAdapters;

// "Rules and guidelines" under the gig's description: the contest guidelines, full screen
public final class UnderlinedTextClickListener implements View.OnClickListener {
    public final GigDetailFragment fragment;

    public UnderlinedTextClickListener(GigDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fullscreen", true);
        ImageBindingAdapters.replaceFragment((AppCompatActivity) fragment.getActivity(), ContestGuidelinesFragment.class, bundle, "ContestGuidelinesFragment", R.id.fragment_container, true);
        fragment.analytics.logSimpleEvent("Gigs_RulesButtonClicked");
    }
}

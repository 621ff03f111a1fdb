/*
 * Shows the guideline list of the current gig, taken from an activity-scoped view model, in a
 * plain adapter. The "fullscreen" argument decides whether the header group with the back button
 * is visible, and that button triggers the activity's back navigation. The view binding and the
 * adapter are cleared when the view is destroyed.
 */
package app.ui.content;

import android.os.Bundle;
import android.view.View;

import app.ui.base.BaseViewModel;
import app.ui.binding.GroupListBinding;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.comments.adapter.ContestGuidelineAdapter;
import app.ui.base2.BaseFragment;
import app.comment.audio.GigsContentViewModel;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import androidx.lifecycle.ViewModelProviders;

public class ContestGuidelinesFragment extends BaseFragment
        implements View.OnClickListener {

    public ContestGuidelineAdapter guidelinesAdapter;

    @Override
    public BaseViewModel createViewModel() {

        // Activity scope lets this fragment read the gig that another screen of the same activity
        // put into GigsContentViewModel.
        return ViewModelProviders.of(getActivity(), prefs).get(GigsContentViewModel.class);

    }

    @Override
    public void setupObservers() {

    }

    @Override
    public void initViews() {
        ((GroupListBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        final Bundle arguments = this.getArguments();
        // With no arguments the header group keeps its layout default; a false or missing
        // "fullscreen" value hides it.
        if (arguments != null) {
            final boolean isFullScreen = arguments.getBoolean("fullscreen", false);
            if (isFullScreen) {
                ((GroupListBinding) binding).groupView.setVisibility(View.VISIBLE);
            } else {
                ((GroupListBinding) binding).groupView.setVisibility(View.GONE);
            }
        }
        ((GroupListBinding) binding).backButton.setOnClickListener(this);
        guidelinesAdapter = new ContestGuidelineAdapter();
        ((GroupListBinding) binding).itemsList.setAdapter(guidelinesAdapter);
        // The list is assigned directly and the adapter is told to redraw; the gig in the view
        // model must already be set before this runs.
        guidelinesAdapter.guidelines = ((GigsContentViewModel) viewModel).gig.getGuidelines();
        guidelinesAdapter.notifyDataSetChanged();
    }

    @Override
    public void injectComponents(final StarterApplication app, final ProviderHolder holder) {

        final ServiceComponent serviceComponent = (ServiceComponent) holder;
        analytics = serviceComponent.analyticsProvider.get();
        prefs = serviceComponent.buildServiceMap();
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public int getLayoutRes() {

        return R.layout.fragment_contest_guidelines;
    }

    @Override
    public void onDestroyView() {
        // The binding and adapter are released before the superclass call, so nothing holds onto
        // the destroyed view.
        binding = null;
        guidelinesAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onClick(final View v) {

        // Only the back button is handled; clicks from other views are ignored.
        if (v.getId() == R.id.back_button) {
            getActivity().onBackPressed();
        }
    }
}

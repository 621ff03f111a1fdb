package com.velverex.creator.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.velverex.creator.R;
import com.velverex.data.model.Gig;

import app.comment.audio.GigsContentViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseViewModel;
import app.ui.binding.BaseFrameBinding;
import app.ui.content.GigDetailFragment;
import app.util.ImageBindingAdapters;

// One gig (extra "GIG"): its entries, winners and the way to create an entry, in GigDetailFragment; the contest
// guidelines open over it in the same container.
public class GigsListAndCreationActivity extends BaseBindingActivity {

    public Gig gig;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gig;
    }

    @Override
    public int getLayoutVariableId() {
        return 13;
    }

    @Override
    public BaseViewModel createViewModel() {
        return ViewModelProviders.of(this, viewModelFactory).get(GigsContentViewModel.class);
    }

    @Override
    public void injectComponents(ProviderHolder providerHolder) {
        ServiceComponent component = (ServiceComponent) providerHolder;
        analytics = component.networkStatusProvider.get();
        sessionManager = component.settingsProvider.get();
        session = sessionManager;
        viewModelFactory = component.buildServiceMap();
    }

    @Override
    public void initViews() {
        gig = (Gig) getIntent().getSerializableExtra("GIG");
        if (gig == null) {
            ImageBindingAdapters.showToast(this, R.string.something_went_wrong_Please_try_again);
            finish();
            return;
        }
        ((GigsContentViewModel) viewModel).gig = gig;
        if (getSupportFragmentManager().findFragmentByTag("GigDetailFragment") == null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("GIG", gig);
            ImageBindingAdapters.replaceFragment(this, GigDetailFragment.class, bundle, "GigDetailFragment", R.id.fragment_container, false);
        }
    }

    @Override
    public void observeData() {

    }

    @Override
    public void updateConnectivity(Boolean isConnected) {
        if (binding != null) {
            ((BaseFrameBinding) binding).noInternetWarning.setVisibility(Boolean.TRUE.equals(isConnected) ? View.GONE : View.VISIBLE);
        }
    }
}

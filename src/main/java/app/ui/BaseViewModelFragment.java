package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.startup.StarterApplication;

import app.analytics.events.AnalyticsTracker;
import app.di.core.ProviderHolder;
import app.navigation.Navigator;
import app.ui.base.BaseViewModel;
import n.h.c.m.r.a.r0;

public abstract class BaseViewModelFragment<T extends ViewDataBinding, V extends BaseViewModel> extends n.h.a.f.f.j {

    public Navigator tracker;

    public T binding;

    public V viewModel;

    public AnalyticsTracker analytics;


    @Override
    public void P(Context context) {
        super.P(context);
    }

    @Override
    public void S(Bundle savedInstanceState) {
        super.S(savedInstanceState);
        initApp(StarterApplication.instance,
                StarterApplication.appComponent);
        viewModel = createViewModel();
        F0(false);
        screenTitle();
    }

    public void closeActivity() {
        if (n() != null && !n().isFinishing()) {
            n().finish();
        }
    }

    @Override
    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = m.k.e.d(inflater, layoutId(), container, false);

        setupViews();

        observeData();
        afterBinding();

        return binding.f_2;
    }

    @Override
    public void q0(View view, Bundle savedInstanceState) {
        binding.u(variableId(), viewModel);
        binding.f();
    }

    @Override
    public void Z() {
        super.Z();
    }

    public abstract int variableId();

    public abstract int layoutId();

    public abstract V createViewModel();

    public abstract String screenTitle();

    public abstract void observeData();

    public abstract void setupViews();

    public void afterBinding() {
    }

    public abstract void initApp(StarterApplication app,
                                 ProviderHolder providerHolder);


    public void showToast(int resId) {
        if (n() != null) {
            r0.h2(n(), resId);
        }
    }
}

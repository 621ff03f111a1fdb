package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.startup.StarterApplication;

import app.analytics.events.AnalyticsTracker;
import app.di.core.ProviderHolder;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends n.h.a.f.f.j {

    public T binding;

    public AnalyticsTracker analytics;

    @Override
    public void S(Bundle savedInstanceState) {
        super.S(savedInstanceState);
        initApp(StarterApplication.instance,
                StarterApplication.appComponent);
        F0(false);
        screenName();
    }

    @Override
    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = m.k.e.d(inflater, layoutId(), container, false);

        setupViews();

        return binding.f_2;
    }

    @Override
    public void q0(View view, Bundle savedInstanceState) {
    }

    @Override
    public void Z() {
        super.Z();
    }

    public abstract int layoutId();

    public abstract String screenName();

    public abstract void initApp(StarterApplication app,
                                 ProviderHolder providerHolder);

    public abstract void setupViews();
}

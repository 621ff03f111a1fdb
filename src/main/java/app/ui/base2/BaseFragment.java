package app.ui.base2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.velverex.creator.startup.StarterApplication;

import app.analytics.events.AnalyticsTracker;
import app.di.core.ProviderHolder;
import app.ui.Navigator;
import app.ui.base.BaseViewModel;
import n.h.c.m.r.a.r0;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    public T binding;

    public Navigator prefs;
    public AnalyticsTracker analytics;

    public V viewModel;

    @Override
    public void P(Context context) {
        super.P(context);
    }

    @Override
    public void S(Bundle savedInstanceState) {
        super.S(savedInstanceState);
        injectComponents(StarterApplication.instance, StarterApplication.appComponent);
        viewModel = createViewModel();
        F0(false);
    }

    public void showMessageRes(int msg) {
        if (n() != null) {
            r0.h2(n(), msg);
        }
    }

    public void showMessage(String msg) {
        if (n() != null) {
            r0.i2(n(), msg);
        }
    }

    @Override
    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = m.k.e.d(inflater, getLayoutRes(), container, false);
        initViews();
        setupObservers();
        return binding.f_2;
    }

    @Override
    public void Z() {
        F = true;
    }

    @Override
    public void q0(View view, Bundle savedInstanceState) {
        binding.u(getBindingVariable(), viewModel);
        binding.f();
    }


    public void closeScreen() {
        if (n() != null && !(n().isFinishing())) {
            n().finish();
        }
    }

    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    public abstract int getBindingVariable();

    /**
     * @return layout resource id
     */
    public abstract int getLayoutRes();
    public abstract V createViewModel();

    public abstract void injectComponents(StarterApplication context, ProviderHolder applicationComponent);

    public abstract void initViews();

    public abstract void setupObservers();
}

package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import app.di.core.ProviderHolder;
import app.navigation.Navigator;
import app.ui.base.BaseViewModel;
import m.n.a.r_2;

public abstract class BaseBottomSheetFragment<T extends ViewDataBinding, V extends BaseViewModel> extends r_2 {

    public Navigator tracker;
    public T binding;
    public V viewModel;

    @Override
    public void P(Context context) {
        super.P(context);
    }

    @Override
    public void S(Bundle savedInstanceState) {
        super.S(savedInstanceState);
        R0(1, R.style.Widget_MyTheme_TopSheet);
        initApp(StarterApplication.instance,
                StarterApplication.appComponent);
        viewModel = createViewModel();
        F0(false);
        observeData();
    }

    @Override
    public void q0(View view, Bundle savedInstanceState) {
        binding.u(variableId(), viewModel);
        binding.f();
    }

    @Override
    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        l0.getWindow().setGravity(Gravity.TOP | Gravity.LEFT);
        binding = m.k.e.d(inflater, layoutId(), container, false);

        setupViews();
        setupListeners();

        return binding.f_2;
    }

    @Override
    public void Z() {
        super.Z();
    }

    public abstract int variableId();

    public abstract int layoutId();

    public abstract V createViewModel();

    public abstract String observeData();

    public abstract void initApp(StarterApplication app,
                                 ProviderHolder providerHolder);

    public abstract void setupViews();

    public abstract void setupListeners();
}

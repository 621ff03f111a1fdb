package app.ui.content;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import app.content.AuthViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.base2.BaseFragment;
import app.ui.binding.UnderlineButtonsBinding;
import app.util.ImageBindingAdapters;

// The first login screen: pick the app language, or go on to log in with the phone number.
public class LoginFragment extends BaseFragment<UnderlineButtonsBinding, AuthViewModel> implements View.OnClickListener {

    // request code of the one-tap (Truecaller) login whose result LoginResultObserver handles
    public static final int REQUEST_CODE;

    static {
        REQUEST_CODE = 100;
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.login_first_screen;
    }

    @Override
    public AuthViewModel createViewModel() {
        return ViewModelProviders.of(requireActivity(), prefs).get(AuthViewModel.class);
    }

    @Override
    public void injectComponents(StarterApplication starterApplication, ProviderHolder providerHolder) {
        ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        this.analytics = serviceComponent.networkStatusProvider.get();
        this.prefs = serviceComponent.buildServiceMap();
    }

    @Override
    public void initViews() {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.firstButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
    }

    @Override
    public void setupObservers() {
        // a language picked in the sheet: redraw the screen in it
        viewModel.languageChanged.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean changed) {
                if (Boolean.TRUE.equals(changed)) {
                    viewModel.languageChanged.setValue(Boolean.FALSE);
                    requireActivity().recreate();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.language_button:
                ImageBindingAdapters.showBottomSheet(getActivity(), new LanguageSelectionBottomSheet());
                break;
            case R.id.login_button:
                analytics.logTrackedEvent("Login", "Login_LoginClicked", null, null);
                ImageBindingAdapters.replaceFragment((AppCompatActivity) requireActivity(), PhoneEntryFragment.class, null,
                        "EnterPhoneNumberFragmentV3", R.id.fragment_container, false);
                break;
        }
    }
}

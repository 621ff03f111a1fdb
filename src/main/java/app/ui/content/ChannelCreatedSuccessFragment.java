package app.ui.content;

import android.content.Intent;
import android.os.Handler;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.activities.HomeActivityV3;

import app.comment.audio.ChannelCreationViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.BaseChannelCreatedBinding;

// Shown over the create-channel form once the channel is made: the channel's name with the success animation,
// then the home screen
public class ChannelCreatedSuccessFragment extends BaseFragment {

    public static final long HOME_DELAY_MILLIS = 3000L;

    public Handler handler = new Handler();

    public final Runnable openHome = new Runnable() {
        @Override
        public void run() {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), HomeActivityV3.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                closeScreen();
            }
        }
    };

    @Override
    public BaseViewModel createViewModel() {
        return (ChannelCreationViewModel) androidx.lifecycle.ViewModelProviders.of(this.getActivity(), this.prefs).get(ChannelCreationViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_channel_created_success;
    }

    @Override
    public void initViews() {
        ((BaseChannelCreatedBinding) this.binding).setLifecycleOwner(this.getViewLifecycleOwner());
    }

    @Override
    public void injectComponents(final StarterApplication starterApplication, final ProviderHolder providerHolder) {
        final ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        this.analytics = serviceComponent.networkStatusProvider.get();
        this.prefs = serviceComponent.buildServiceMap();
    }

    @Override
    public void setupObservers() {
        handler.postDelayed(openHome, HOME_DELAY_MILLIS);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(openHome);
        super.onDestroyView();
    }
}

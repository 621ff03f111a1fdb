package app.ui.content;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import app.comment.audio.ChannelCreationViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.misc.CountFormatter;
import app.misc.ScreenIntents;
import app.storage.PreferencesApi;
import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.TwoButtonBinding;
import app.util.ImageBindingAdapters;

// First screen of a creator without a channel: create the first channel, or log out to use another number
public class CreateFirstChannelFragment extends BaseFragment implements View.OnClickListener {
    public static final int DEFAULT_VALUE;

    public PreferencesApi channelSource;

    static {
        DEFAULT_VALUE = 0;
    }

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
        return R.layout.fragment_create_first_channel;
    }

    @Override
    public void initViews() {
        // positive: change number, negative: create channel
        ((TwoButtonBinding) this.binding).positiveButton.setOnClickListener(this);
        ((TwoButtonBinding) this.binding).negativeButton.setOnClickListener(this);
    }

    @Override
    public void injectComponents(final StarterApplication starterApplication, final ProviderHolder providerHolder) {
        final ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        this.analytics = serviceComponent.networkStatusProvider.get();
        this.prefs = serviceComponent.buildServiceMap();
        this.channelSource = serviceComponent.settingsProvider.get();
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.create_channel_button: {
                this.analytics.logSimpleEvent("Onboarding_CreateChannelClicked");
                ImageBindingAdapters.replaceFragment((AppCompatActivity) this.getActivity(), ChannelEditFragment.class, null,
                        "CreateEditChannelFragment", R.id.fragment_container, true);
                break;
            }
            case R.id.change_number: {
                final MaterialAlertDialogBuilder b = new MaterialAlertDialogBuilder(this.getActivity());
                b.setMessage(this.getResources().getString(R.string.are_you_sure_you_want_to_change_number));
                b.setPositiveButton(this.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // the stored user goes; the login screen asks for the new number
                        dialog.dismiss();
                        CountFormatter.clearSession(channelSource);
                        startActivity(ScreenIntents.loginIntent(getActivity()));
                        closeScreen();
                    }
                });
                b.setNegativeButton(this.getResources().getString(R.string.no), DismissDialogClickListener.INSTANCE);
                b.create().show();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setupObservers() {
    }
}

package app.ui.content;

import android.view.View;

import app.studio.creator.databinding.PlaybackSpeedSelectionBottomSheetBinding;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.BaseBindingFragment;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

public class InfoBottomSheet extends BaseBindingFragment<PlaybackSpeedSelectionBottomSheetBinding>
        implements View.OnClickListener {

    public int titleRes;

    public int messageRes;

    public int buttonRes;

    public View.OnClickListener okayClickListener;

    @Override
    public void setupViews() {
        binding.okayButton.setOnClickListener(this);
        binding.crossButton.setOnClickListener(this);
        binding.titleText.setText(titleRes);
        binding.messageText.setText(messageRes);
        binding.okayButton.setText(buttonRes);
    }

    @Override
    public void initApp(final StarterApplication app, final ProviderHolder holder) {

        final ServiceComponent serviceComponent = (ServiceComponent) holder;
        analytics = serviceComponent.analyticsProvider.get();
        serviceComponent.buildServiceMap();
    }

    @Override
    public String screenName() {
        return "InfoBottomSheet";
    }

    @Override
    public int layoutId() {
        return R.layout.bottom_sheet_info;
    }

    @Override
    public void onClick(final View v) {

        switch (v.getId()) {

            case R.id.cross_button: {
                dismiss();
            }
            break;

            case R.id.okay_button: {
                final View.OnClickListener listener = okayClickListener;
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        }
    }
}

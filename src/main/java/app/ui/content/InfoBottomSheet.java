/*
 * A bottom sheet whose title, message and button text come from resource ids set on its public
 * fields. Its buttons send their clicks to this class, which either dismisses the sheet or runs
 * the caller's optional okay listener first and then dismisses.
 */
package app.ui.content;

import android.view.View;

import app.ui.binding.SubtitleDialogBinding;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.BaseBindingFragment;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

public class InfoBottomSheet extends BaseBindingFragment<SubtitleDialogBinding>
        implements View.OnClickListener {

    /**
     * Each of these three fields is a string resource id that setupViews passes to setText, so it
     * must hold a real id before the view is set up, or the resource lookup fails.
     */
    public int titleRes;

    public int messageRes;

    public int buttonRes;

    public View.OnClickListener okayClickListener;

    @Override
    public void setupViews() {
        binding.secondButton.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);
        binding.titleText.setText(titleRes);
        binding.subtitleText.setText(messageRes);
        binding.secondButton.setText(buttonRes);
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

        // Clicks are told apart by view id; ids other than cross_button and okay_button do
        // nothing.
        switch (v.getId()) {

            case R.id.cross_button: {
                dismiss();
            }
            break;

            // The caller's listener runs before dismiss, and a null listener just dismisses.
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

/*
 * Shows a confirmation bottom sheet and reports button taps back through two optional callbacks.
 * The title, message, two button labels and icon come from resource ids held in public fields.
 * newInstance fills the ids, setupViews resolves them into the bound layout and registers this
 * class as the click listener, and onClick routes each tap by view id. Callers assign yesListener,
 * noListener and hideNegativeButton on the returned instance before it is shown, because
 * setupViews and onClick read them later.
 */
package app.ui.content;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.content.ContentDetailParent;

import app.comment.audio.GigsContentViewModel;
import app.comments.Callback;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.BaseViewModelFragment;
import app.ui.base.BaseViewModel;
import app.ui.binding.ContentDetailItemBinding;

public class ContentActionBottomSheet extends BaseViewModelFragment implements View.OnClickListener {
    /**
     * String resource ids that setupViews resolves with getString, so each must be a valid string
     * resource by the time the view is built.
     */
    public int titleRes;
    public int messageRes;
    public int positiveButtonRes;
    public int negativeButtonRes;
    public int iconRes;
    /**
     * newInstance does not set this, so it stays false unless the caller sets it before setupViews
     * runs.
     */
    public boolean hideNegativeButton;
    /**
     * Both listeners start null, and onClick skips a null listener, so a tap with no listener
     * assigned has no effect.
     */
    public Callback<ContentDetailParent> yesListener;
    public Callback<ContentDetailParent> noListener;

    /**
     * Returns a new sheet with the five resource ids copied into its fields and both listeners
     * cleared.
     */
    public static ContentActionBottomSheet newInstance(int titleRes, int messageRes, int positiveButtonRes, int negativeButtonRes, int iconRes) {
        final ContentActionBottomSheet contentActionBottomSheet = new ContentActionBottomSheet();
        contentActionBottomSheet.titleRes = titleRes;
        contentActionBottomSheet.messageRes = messageRes;
        contentActionBottomSheet.positiveButtonRes = positiveButtonRes;
        contentActionBottomSheet.negativeButtonRes = negativeButtonRes;
        contentActionBottomSheet.iconRes = iconRes;
        contentActionBottomSheet.yesListener = null;
        contentActionBottomSheet.noListener = null;
        return contentActionBottomSheet;
    }

    @Override
    public String screenTitle() {
        return "ContentActionBottomSheet";
    }

    @Override
    public int variableId() {
        return 13;
    }

    @Override
    public int layoutId() {
        return R.layout.content_action_bottom_sheet;
    }

    @Override
    public void initApp(StarterApplication application, ProviderHolder providerHolder) {
        // The holder must be a ServiceComponent or the cast throws; tracker is stored here because
        // createViewModel passes it as the factory.
        ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        this.analytics = serviceComponent.networkStatusProvider.get();
        this.tracker = serviceComponent.buildServiceMap();
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to the host activity, so any other fragment of that activity
        // asking for GigsContentViewModel gets the same instance.
        return (GigsContentViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), tracker).get(GigsContentViewModel.class);
    }

    @Override
    public void observeData() {

    }

    @Override
    public void setupViews() {
        ((ContentDetailItemBinding) binding).titleText.setText(getString(titleRes));
        ((ContentDetailItemBinding) binding).subtitleText.setText(getString(messageRes));
        ((ContentDetailItemBinding) binding).actionButton2.setText(getString(positiveButtonRes));
        ((ContentDetailItemBinding) binding).actionButton1.setText(getString(negativeButtonRes));
        ((ContentDetailItemBinding) binding).actionButton2.setOnClickListener(this);
        ((ContentDetailItemBinding) binding).actionButton1.setOnClickListener(this);
        ((ContentDetailItemBinding) binding).moreButton.setOnClickListener(this);
        getContext();
        app.util.ImageBindingAdapters.loadImageDimen("", ((ContentDetailItemBinding) binding).imageView, iconRes, false, null, null);
        if (hideNegativeButton) {
            ((ContentDetailItemBinding) binding).actionButton2.setVisibility(View.GONE);
        }
        // When the positive label is the save-as-draft string, the divider and the icon image are
        // hidden too.
        if (positiveButtonRes == R.string.save_as_draft) {
            ((ContentDetailItemBinding) binding).divider.setVisibility(View.GONE);
            ((ContentDetailItemBinding) binding).iconImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both callbacks receive null rather than any content, and neither case dismisses the
            // sheet; only the cross button does.
            case R.id.action_yes:
                if (yesListener != null) {
                    yesListener.onResult(null);
                }
                break;
            case R.id.action_no:
                if (noListener != null) {
                    noListener.onResult(null);
                }
                break;
            case R.id.cross_button:
                dismiss();
                break;
        }
    }
}

/*
 * Bottom sheet shown after a successful withdrawal, with a close button and two buttons that start
 * HomeActivityV3. Destroying its view calls closeActivity, so every way the sheet closes passes
 * through it. The two navigation buttons also call it directly, after choosing which screen the
 * home activity should show.
 */
package app.ui.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.activities.HomeActivityV3;

import app.comment.audio.PaymentViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.misc.AppOpenManager;
import app.ui.BaseViewModelFragment;
import app.ui.base.BaseViewModel;
import app.ui.binding.ButtonBarBinding;

public class WithdrawSuccessBottomSheet extends BaseViewModelFragment implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the large bottom sheet theme applies to
        // it.
        setStyle(1, R.style.ThemeOverlay_MyTheme_BottomSheetDialog_Large);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeActivity();
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to the activity, so this returns the same PaymentViewModel the
        // withdraw screen used in that activity.
        return (PaymentViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), tracker).get(PaymentViewModel.class);
    }

    @Override
    public void observeData() {

    }

    @Override
    public void setupViews() {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        ((ButtonBarBinding) binding).crossButton.setOnClickListener(this);
        ((ButtonBarBinding) binding).knowEarnMoreButton.setOnClickListener(this);
        ((ButtonBarBinding) binding).goToHomeButtom.setOnClickListener(this);
    }

    @Override
    public String screenTitle() {
        return "WithdrawRequestSuccessBottomSheet";
    }

    @Override
    public int variableId() {
        return 13;
    }

    @Override
    public int layoutId() {
        return com.velverex.creator.R.layout.bottom_sheet_payment_withdraw_success;
    }

    @Override
    public void initApp(StarterApplication application, ProviderHolder providerHolder) {
        ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        this.analytics = serviceComponent.networkStatusProvider.get();
        this.tracker = serviceComponent.buildServiceMap();
    }

    @Override
    public void onClick(View v) {
        // The cross button only dismisses the sheet; closeActivity then follows from
        // onDestroyView.
        switch (v.getId()) {
            case com.velverex.creator.R.id.cross_button:
                dismiss();
                break;
            case com.velverex.creator.R.id.know_earn_more_button:
                startActivity(new Intent(getActivity(), HomeActivityV3.class));
                // The home activity is started first, and then primaryQueue is set to a screen
                // name: "RewardFragment" here and "HomeChannelFragmentV3" for the home button.
                AppOpenManager.getInstance().primaryQueue.setValue("RewardFragment");
                closeActivity();
                break;
            case com.velverex.creator.R.id.go_to_home_buttom:
                startActivity(new Intent(getActivity(), HomeActivityV3.class));
                AppOpenManager.getInstance().primaryQueue.setValue("HomeChannelFragmentV3");
                closeActivity();
                break;
        }
    }
}

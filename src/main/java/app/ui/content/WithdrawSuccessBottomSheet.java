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
    public void S(Bundle savedInstanceState) {
        super.S(savedInstanceState);
        R0(1, R.style.ThemeOverlay_MyTheme_BottomSheetDialog_Large);
    }

    @Override
    public void Y() {
        super.Y();
        closeActivity();
    }

    @Override
    public BaseViewModel createViewModel() {
        return (PaymentViewModel) l.a.a.b.k.j0.V(n(), prefs).a(PaymentViewModel.class);
    }

    @Override
    public void setupObservers() {

    }

    @Override
    public void setupViews() {
        binding.t(H());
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
        this.prefs = serviceComponent.buildServiceMap();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.velverex.creator.R.id.cross_button:
                N0();
                break;
            case com.velverex.creator.R.id.know_earn_more_button:
                L0(new Intent(n(), HomeActivityV3.class));
                AppOpenManager.getInstance().primaryQueue.setValue("RewardFragment");
                closeActivity();
                break;
            case com.velverex.creator.R.id.go_to_home_buttom:
                L0(new Intent(n(), HomeActivityV3.class));
                AppOpenManager.getInstance().primaryQueue.setValue("HomeChannelFragmentV3");
                closeActivity();
                break;
        }
    }
}

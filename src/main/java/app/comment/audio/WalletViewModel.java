/*
 * Holds the results of loading the wallet. WalletSuccessConsumer or WalletErrorConsumer fills
 * walletData, and walletDisposable holds the subscription that onCleared disposes.
 */
package app.comment.audio;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;
import com.velverex.data.model.WalletModel;

import app.network.api.ChannelAnalyticsRepository;
import app.ui.base.BaseViewModel;
import io.reactivex.disposables.Disposable;

public class WalletViewModel extends BaseViewModel {
    public ChannelAnalyticsRepository walletRepository;
    public MutableLiveData<Resource<WalletModel>> walletData = new MutableLiveData<>();
    /**
     * Null until a load is started, which is why onCleared checks it.
     */
    public Disposable walletDisposable;
    public WalletViewModel(ChannelAnalyticsRepository walletRepository){
        this.walletRepository = walletRepository;
    }

    @Override
    public void onCleared() {
        // Disposing stops delivery to the consumers once the view model is cleared, before the
        // base class cleanup runs.
        if (walletDisposable != null) {
            walletDisposable.dispose();
        }
        super.onCleared();
    }
}

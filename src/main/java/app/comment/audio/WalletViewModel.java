package app.comment.audio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velverex.data.model.Resource;
import com.velverex.data.model.WalletModel;

import app.network.api.ChannelAnalyticsRepository;
import io.reactivex.disposables.Disposable;

public class WalletViewModel extends ViewModel {
    public ChannelAnalyticsRepository walletRepository;
    public MutableLiveData<Resource<WalletModel>> walletData;
    public Disposable walletDisposable;
    public WalletViewModel(ChannelAnalyticsRepository walletRepository){
        this.walletRepository = walletRepository;
    }
}

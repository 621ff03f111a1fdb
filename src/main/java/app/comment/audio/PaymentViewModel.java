package app.comment.audio;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.PaymentMethod;

import app.misc.RemoteConfigManager;
import app.network.api.ContentRepository;
import app.network.api.SyncRepository;
import app.storage.PreferencesApi;
import app.ui.base.BaseViewModel;

public class PaymentViewModel extends BaseViewModel {


    public SyncRepository paymentRepository;
    public MutableLiveData<Integer> levelLiveData;
    public MutableLiveData<Integer> pointsLiveData;
    public MutableLiveData<Double> amountLiveData;
    public boolean isLoading;
    public RemoteConfigManager remoteConfig;
    public MutableLiveData<PaymentMethod> paymentMethod;
    public PreferencesApi preferences;

    public ContentRepository contentRepository;

    public PaymentViewModel(SyncRepository paymentRepository,
                            RemoteConfigManager remoteConfig,
                            PreferencesApi preferences,
                            ContentRepository contentRepository) {
        this.paymentRepository = paymentRepository;
        levelLiveData = new MutableLiveData<>(null);
        pointsLiveData = new MutableLiveData<>(0);
        amountLiveData = new MutableLiveData<>(0.0);
        this.remoteConfig = remoteConfig;
        paymentMethod = new MutableLiveData<>(null);
        this.preferences = preferences;
        this.contentRepository = contentRepository;
    }



    public double getAmount() {
        if(amountLiveData.getValue()==null){
            return 0.0d;
        }else{
            return amountLiveData.getValue();
        }
    }

    public void setAmount(Double amount){
        amountLiveData.setValue(amount);
        if(amount == null){
            pointsLiveData.setValue(0);
        }else{
            // points are the amount rounded down to a multiple of 100
            pointsLiveData.setValue((int)(amount/100)*100);
        }
    }


}

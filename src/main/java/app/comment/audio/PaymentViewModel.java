/*
 * Holds the payout screen's state: a wallet amount with points derived from it, a selected payment
 * method, a withdraw amount and a status filter. Each sits in LiveData, alongside the repositories
 * and remote config passed at construction. setAmount and setWalletMoney keep amountLiveData and
 * pointsLiveData in step, and getAmount reads the amount back as a plain double.
 */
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
    /**
     * Starts at null, while points and amount start at 0 and 0.0.
     */
    public MutableLiveData<Integer> levelLiveData;
    public MutableLiveData<Integer> pointsLiveData;
    public MutableLiveData<Double> amountLiveData;
    public boolean isLoading;
    public RemoteConfigManager remoteConfig;
    public MutableLiveData<PaymentMethod> paymentMethod;
    public PreferencesApi preferences;

    public ContentRepository contentRepository;

    // callers reach these under several names: the selected payout method, the amount typed to withdraw, the wallet
    // balance (amountLiveData), the session, the transaction status filter (null = all)
    public MutableLiveData<PaymentMethod> selectedPaymentMethod;
    public MutableLiveData<PaymentMethod> selectedMethod;
    public MutableLiveData<PaymentMethod> selectedMethodLiveData;
    public MutableLiveData<Integer> amount;
    public MutableLiveData<Integer> withdrawAmount;
    public MutableLiveData<Double> balanceLiveData;
    public PreferencesApi userSession;
    public MutableLiveData<Integer> statusFilter;
    public MutableLiveData<Integer> status;
    // the payment methods screen opened only to manage accounts, without the withdraw button
    public boolean hideWithdraw;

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
        // These are the same object as paymentMethod, not copies. Setting a value through one name
        // changes what observers of all four see; the same holds for amount and withdrawAmount,
        // amountLiveData and balanceLiveData, and statusFilter and status.
        selectedPaymentMethod = paymentMethod;
        selectedMethod = paymentMethod;
        selectedMethodLiveData = paymentMethod;
        amount = new MutableLiveData<>(null);
        withdrawAmount = amount;
        balanceLiveData = amountLiveData;
        userSession = preferences;
        statusFilter = new MutableLiveData<>(null);
        status = statusFilter;
    }

    /**
     * Delegates to setAmount, so points are recomputed as well.
     */
    public void setWalletMoney(Double walletMoney) {
        setAmount(walletMoney);
    }



    /**
     * Returns 0.0 when the holder is empty, so callers never unbox null.
     */
    public double getAmount() {
        if(amountLiveData.getValue()==null){
            return 0.0d;
        }else{
            return amountLiveData.getValue();
        }
    }

    /**
     * A null amount gives 0 points. 1234.56 gives (int)12.3456 = 12, then 12 * 100 = 1200. The
     * cast cuts toward zero, so -150 gives -100.
     */
    public void setAmount(Double amount){
        // The amount is set before the points. Because setValue notifies active observers at once,
        // an amount observer that reads pointsLiveData still sees the old points.
        amountLiveData.setValue(amount);
        if(amount == null){
            pointsLiveData.setValue(0);
        }else{
            // points are the amount rounded down to a multiple of 100
            pointsLiveData.setValue((int)(amount/100)*100);
        }
    }


}

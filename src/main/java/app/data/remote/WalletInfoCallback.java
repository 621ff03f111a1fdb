/*
 * Posts wallet information to the caller's LiveData as a Resource. Success is posted only for a
 * 2xx reply with a body. Any other status, a missing body or a transport failure posts an error
 * with no data.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;
import com.velverex.data.model.Resource;
import com.velverex.data.model.WalletInfo;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletInfoCallback implements Callback<WalletInfo> {

    public final MutableLiveData liveData;

    public WalletInfoCallback(final RemoteDataSource dataSource, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<WalletInfo> call, Response<WalletInfo> response) {
        // The null check means observers of success always receive a WalletInfo.
        if (response.isSuccessful() && response.body() != null) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.<WalletInfo>error("", null));
        }
    }

    @Override
    public void onFailure(Call<WalletInfo> call, Throwable t) {
        liveData.postValue(Resource.Companion.<WalletInfo>error("", null));
    }
}

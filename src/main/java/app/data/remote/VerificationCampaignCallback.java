package app.data.remote;

import com.velverex.data.model.CampaignData;
import com.velverex.data.model.Resource;

import m.q.x_2;

public class VerificationCampaignCallback implements y.k<CampaignData> {

    public final x_2 liveData;

    public VerificationCampaignCallback(UserRepository userRepositoryImpl, x_2 liveData) {
        this.liveData = liveData;
    }
    @Override
    public void a(y.h<CampaignData> call, y.o1<CampaignData> response) {
        if (response.a()) {
            Resource<CampaignData> resource = Resource.Companion.success(response.b);
            liveData.postValue(resource);
        } else {
            liveData.postValue(Resource.Companion.error("verification Failed ", response.b));
        }
    }

    @Override
    public void b(y.h<CampaignData> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("verification Failed", null));
    }
}

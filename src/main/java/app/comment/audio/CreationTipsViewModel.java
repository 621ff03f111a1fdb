package app.comment.audio;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.ContentCreationTipsPojo;
import com.velverex.data.model.Resource;

import app.network.api.ReservedApi;
import app.network.api.UnusedApi;
import app.preference.ChannelPreferenceLiveData;
import app.storage.PreferencesApi;
import app.ui.base.BaseViewModel;

public class CreationTipsViewModel extends BaseViewModel {

    public ChannelPreferenceLiveData channelDataStore = new ChannelPreferenceLiveData("channel_data", null);
    public UnusedApi repository;
    public PreferencesApi preferences;
    public MutableLiveData<Resource<ContentCreationTipsPojo>> tipsLiveData;
    public ReservedApi userSession;

    public CreationTipsViewModel(UnusedApi repository, PreferencesApi preferences, ReservedApi userSession) {
        this.repository = repository;
        this.preferences = preferences;
        tipsLiveData = new MutableLiveData<>();
        this.userSession = userSession;
    }
}

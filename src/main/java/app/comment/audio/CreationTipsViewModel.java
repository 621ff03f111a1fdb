/*
 * Holds the dependencies and observable state for a creation-tips screen: a tips repository,
 * preference access, a badge repository, and a live holder for a tips result wrapped in Resource.
 * The constructor only stores its arguments and creates an empty tips holder, so nothing is loaded
 * when the object is built.
 */
package app.comment.audio;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.ContentCreationTipsPojo;
import com.velverex.data.model.Resource;

import app.core.data.repository.BadgeRepository;
import app.core.data.repository.TipsRepository;
import app.preference.ChannelPreferenceLiveData;
import app.storage.PreferencesApi;
import app.ui.base.BaseViewModel;

public class CreationTipsViewModel extends BaseViewModel {

    /**
     * Built with the key "channel_data", the same key PreferencesStore uses for saved channel
     * JSON.
     */
    public ChannelPreferenceLiveData channelDataStore = new ChannelPreferenceLiveData("channel_data", null);
    public TipsRepository tipsRepository;
    public PreferencesApi preferences;
    /**
     * Has no value until something sets it.
     */
    public MutableLiveData<Resource<ContentCreationTipsPojo>> tipsLiveData;
    public BadgeRepository badgeRepository;

    public CreationTipsViewModel(TipsRepository tipsRepository, PreferencesApi preferences, BadgeRepository badgeRepository) {
        this.tipsRepository = tipsRepository;
        this.preferences = preferences;
        tipsLiveData = new MutableLiveData<>();
        this.badgeRepository = badgeRepository;
    }
}

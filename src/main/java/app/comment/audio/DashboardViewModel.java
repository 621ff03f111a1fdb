/*
 * Supplies a dashboard screen with the signed-in user and channel, read from preference-backed
 * LiveData, and starts paged network loads for the user's channels and gig winners. Both loads
 * take the user's token or id from userData and return an error resource when no user is stored.
 * Every channel page goes to one shared LiveData, while each gig-winner load gets its own. It also
 * maps a level number to a string resource and keeps a map of checked states, and observers are
 * notified on each change.
 */
package app.comment.audio;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.database.VelverexDatabase;
import com.velverex.data.model.GigWinnerPojo;
import com.velverex.data.model.Resource;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.user.UserPojo;

import java.util.List;

import app.data.remote.AuthRepository;
import app.data.remote.ChannelDetailsListCallback;
import app.data.remote.GigWinnerCallback;
import app.data.remote.UserRepository;
import app.inbox.dao.ContentDetailParentDao;
import app.inbox.dao.InboxDao;
import app.network.api.ContentRepository;
import app.network.api.InboxRepository;
import app.network.api.SpareApi;
import app.network.api.StubApi;
import app.network.api.UnusedApi;
import app.preference.ChannelPreferenceLiveData;
import app.preference.UserPreferenceLiveData;
import app.storage.PreferencesApi;
import app.ui.base.BaseViewModel;

public class DashboardViewModel extends BaseViewModel {

    public SpareApi channelRepository;

    public StubApi courseRepository;

    public PreferencesApi sessionManager;

    public UserPreferenceLiveData userData;
    public ChannelPreferenceLiveData channelData;
    public MutableLiveData<String> channelTitle;
    public InboxRepository gigRepository;
    public MutableLiveData<Resource<List<ChannelDetails>>> channelsLiveData;
    public ContentDetailParentDao channelDao;
    public InboxDao gigDao;
    public MutableLiveData<ContentDetailParent> contentDetail = new MutableLiveData<>();

    public UnusedApi userRepository;

    /**
     * Starts as null, which levelTitle maps to the all-gigs title.
     */
    public MutableLiveData<Integer> selectedLevel;

    public ContentRepository userLiveRepo;

    public MutableLiveData<ArrayMap<String, Boolean>> checkedMap;

    public DashboardViewModel(SpareApi channelRepository,
                              UnusedApi userRepository,
                              InboxRepository gigRepository,
                              PreferencesApi sessionManager,
                              ContentRepository userLiveRepo,
                              StubApi courseRepository) {
        this.courseRepository = courseRepository;
        this.channelRepository = channelRepository;
        this.sessionManager = sessionManager;
        // These LiveData read stored values under the keys "channel_data" and "user_data".
        channelData = new ChannelPreferenceLiveData("channel_data", null);
        userData = new UserPreferenceLiveData("user_data", null);
        channelTitle = new MutableLiveData<>("");
        channelsLiveData = new MutableLiveData<>();
        // Both DAOs come from the database singleton built on the application context, so this
        // must run after appContext is set.
        channelDao = VelverexDatabase.getInstance(StarterApplication.appContext).getContentDao();
        gigDao = VelverexDatabase.getInstance(StarterApplication.appContext).getInboxDao();
        this.userRepository = userRepository;
        this.gigRepository = gigRepository;
        selectedLevel = new MutableLiveData<>(null);
        this.userLiveRepo = userLiveRepo;
        checkedMap = new MutableLiveData<>(new ArrayMap());
    }

    public ChannelDetails getChannel() {
        return channelData.getValue();
    }

    public LiveData<Resource<List<ChannelDetails>>> loadChannels(int page) {
        if(userData.getValue() == null) {
            // The error is posted to the shared LiveData, so observers of earlier pages also see
            // it. postValue delivers it later on the main thread.
            channelsLiveData.postValue(Resource.Companion.error("", null));
            return channelsLiveData;
        }
        String tokenID = userData.getValue().getTokenID();
        Long userId = userData.getValue().getUserId();
        // Each call returns the same LiveData, so each page's result replaces the previous value
        // instead of arriving on a new object.
        MutableLiveData<Resource<List<ChannelDetails>>> channels = channelsLiveData;
        AuthRepository repository = (AuthRepository) channelRepository;
        repository.api.getChannels(tokenID, userId, page)
                .enqueue(new ChannelDetailsListCallback(repository, channels));
        return channels;
    }

    public LiveData<Resource<List<GigWinnerPojo>>> loadGigWinners(int page) {
        // The language id is read before the user check and is used only in the request.
        int languageId = sessionManager.getLanguageId();
        if(userData.getValue() == null)
            return new MutableLiveData<>(Resource.Companion.error("", null));
        Long userId = userData.getValue().getUserId();
        AuthRepository repository = (AuthRepository) channelRepository;
        // Each call gets a new LiveData that starts in the loading state, so the caller sees
        // loading until GigWinnerCallback writes the result.
        MutableLiveData<Resource<List<GigWinnerPojo>>> winners =
                new MutableLiveData<>(Resource.Companion.loading(null));
        repository.api.getGigWinners(2, userId, page, languageId)
                .enqueue(new GigWinnerCallback(repository, winners));
        return winners;
    }

    public int levelTitle(Integer level) {
        // Null, and any number outside 1 to 4, falls back to the all-gigs title; for example, 3
        // gives gold_level.
        if(level == null)
            return R.string.all_gigs;
        switch (level) {
            case 1: return R.string.rising_star;
            case 2: return R.string.silver_level;
            case 3: return R.string.gold_level;
            case 4: return R.string.platinium_level;
            default: return R.string.all_gigs;
        }
    }

    public UserPojo getUser() {
        return userData.getValue();
    }

    public MutableLiveData<UserPojo> userLiveData() {
        // Reads the user from sessionManager rather than userData. It returns the repository's
        // LiveData for that user id, or a LiveData holding null when no user is stored.
        UserPojo userPojo = sessionManager.getUser();
        if(userPojo != null)
            return ((UserRepository)userLiveRepo).getUser(userPojo.getUserId());
        else return new MutableLiveData<>(null);
    }

    public void putCheckState(String key, Boolean checked) {
        // The map is changed in place, and setting the same instance again is what notifies
        // observers. setValue must be called on the main thread.
        checkedMap.getValue().put(key, checked);
        checkedMap.setValue(checkedMap.getValue());
    }

}

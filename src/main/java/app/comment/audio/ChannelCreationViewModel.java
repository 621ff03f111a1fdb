/*
 * Backs the channel creation form. Text fields, the chosen category, a page counter and a loading
 * flag sit in LiveData holders. Raw input pushed into queryInput is debounced and handed to
 * SearchQueryConsumer, which checks the trimmed channel name and reports into searchResult.
 * createChannel builds a ChannelPojo from the current field values and the stored user, and sends
 * it through the repository's API service. It returns a LiveData that starts in the loading state,
 * and ChannelDetailsCallback is given that same holder. createChannel reads userData and
 * selectedCategory without null checks, so both must hold values first.
 */
package app.comment.audio;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.CategorySelectionPojoV2;
import com.velverex.data.model.Resource;
import com.velverex.data.model.StatusPojo;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.channel.ChannelOwnerPojo;
import com.velverex.data.model.channel.ChannelPojo;
import com.velverex.data.model.channel.HomeLocationPojo;
import com.velverex.data.model.channel.Language;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.data.remote.AuthRepository;
import app.data.remote.ChannelDetailsCallback;
import app.network.api.SpareApi;
import app.preference.UserPreferenceLiveData;
import app.storage.PreferencesApi;
import app.storage.Storage;
import app.ui.base.BaseViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class ChannelCreationViewModel extends BaseViewModel {
    public SpareApi channelRepository;
    /**
     * SearchQueryConsumer compares this with the trimmed name. An equal, non-empty value ends the
     * check as success with no network call.
     */
    public String lastQuery;
    /**
     * Starts as success(true), so an empty name reads as acceptable. It becomes loading(false)
     * while a check runs, or error("Emoji") or error("No Internet") with false.
     */
    public MutableLiveData<Resource<Boolean>> searchResult;
    public MutableLiveData<String> channelName, tagline, channelDescription, imageUrl;
    // the picked channel image while it uploads (null when done)
    public MutableLiveData<String> imagePath;
    /**
     * Begins at 1. getPage unboxes it, so setting it to null makes getPage throw.
     */
    public MutableLiveData<Integer> page;

    public MutableLiveData<CategorySelectionPojoV2> selectedCategory;
    /**
     * Null for a new channel. When set, createChannel copies it onto the ChannelPojo.
     */
    public Long channelId;
    public Integer position;
    /**
     * Passed to the ChannelPojo as is, so it may be null.
     */
    public Integer languageId;

    public MutableLiveData<Boolean> loading;
    public Storage storage;
    public UserPreferenceLiveData userData;

    /**
     * Emitted strings only trigger a check: the consumer reads channelName itself, so channelName
     * must be updated before a value is pushed here.
     */
    public PublishSubject<String> queryInput;

    public ChannelCreationViewModel(SpareApi channelRepository, PreferencesApi preferencesRepo, Storage storage) {
        this.channelRepository = channelRepository;
        this.storage = storage;
        selectedCategory  = new MutableLiveData<>();
        // Bound to the "user_data" key with a null default. createChannel takes both the token and
        // the user id from it.
        userData = new UserPreferenceLiveData("user_data", null);
        searchResult = new MutableLiveData<>(Resource.Companion.success(true));
        page = new MutableLiveData<>(1);
        imageUrl = new MutableLiveData<>();
        imagePath = new MutableLiveData<>();
        tagline = new MutableLiveData<>();
        channelName = new MutableLiveData<>();
        channelDescription = new MutableLiveData<>();
        queryInput = PublishSubject.create();
        loading = new MutableLiveData<>(false);

        // name availability is checked 400 ms after the last input
        queryInput.debounce(400L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchQueryConsumer(this));
    }

    /**
     * statusDraft is narrowed to a byte for StatusPojo, so only -128..127 pass unchanged; 300, for
     * example, becomes 44. Name and description are trimmed, or null if unset. Home location and
     * language are both built with 1.
     */
    public LiveData<Resource<ChannelDetails>> createChannel(int statusDraft) {
        ChannelOwnerPojo channelOwner = new ChannelOwnerPojo(userData.getValue().getUserId());
        ChannelPojo channelModel = new ChannelPojo(trimmedValue(channelName),
                trimmedValue(channelDescription),
                false,
                imageUrl.getValue(),
                languageId,
                new HomeLocationPojo(1),
                channelOwner,
                new Language(1),
                new StatusPojo((byte) statusDraft));
        channelModel.setChannelOwner(channelOwner);
        if (channelId != null) {
            channelModel.setChannelId(channelId);
        }

        String tokenId = userData.getValue().getTokenID();
        Long userId = userData.getValue().getUserId();
        // Throws NullPointerException if no category is selected. The int id widens to long for
        // the request.
        Long categoryId = (long) selectedCategory.getValue().getCategoryId();
        // The cast requires the injected SpareApi to be an AuthRepository; any other
        // implementation throws ClassCastException here.
        AuthRepository authRepository = (AuthRepository) channelRepository;
        Objects.requireNonNull(authRepository);
        // Starts in loading so an observer can show progress at once. The callback gets this same
        // holder to report the outcome.
        MutableLiveData<Resource<ChannelDetails>> model = new MutableLiveData<>(Resource.Companion.loading(null));
        authRepository.apiService.createChannel(tokenId, channelModel, userId, categoryId)
                .enqueue(new ChannelDetailsCallback(authRepository, model));
        // Returned before the asynchronous call completes, so observers see loading first.
        return model;
    }

    public int getPage() {
        return page.getValue();
    }

    /**
     * Unboxes the flag, so it throws if loading was set to null.
     */
    public boolean isLoading() {
        return loading.getValue();
    }


    /**
     * Returns the trimmed text, or null when the holder is empty; for example, "  My Show " gives
     * "My Show".
     */
    public final String trimmedValue(MutableLiveData<String> name) {
        if (name.getValue() != null) {
            return name.getValue().trim();
        }
        return name.getValue();
    }
}

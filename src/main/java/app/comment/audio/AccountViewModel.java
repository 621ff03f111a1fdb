/*
 * Holds the account screen's state in two LiveData holders, plus the repository, storage and
 * tracker passed in at construction. The email check, string success and status error consumers in
 * this package write into it.
 */
package app.comment.audio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velverex.data.model.Resource;
import com.velverex.data.model.user.UserPojo;

import app.analytics.events.AnalyticsTracker;
import app.data.contract.RepositoryMarker;
import app.storage.Storage;

public class AccountViewModel extends ViewModel {

    public MutableLiveData<UserPojo> userLiveData = new MutableLiveData<>();
    /**
     * Set to success with the response body text, or to error "ERROR" with null data.
     */
    public MutableLiveData<Resource<String>> resultLiveData = new MutableLiveData<>();

    public AnalyticsTracker channelStore;
    public RepositoryMarker accountRepository;
    public Storage userPreferences;

    public AccountViewModel(RepositoryMarker accountRepository,
                            Storage userPreferences,
                            AnalyticsTracker channelStore) {
        this.accountRepository = accountRepository;
        this.userPreferences = userPreferences;
        this.channelStore = channelStore;
    }
}

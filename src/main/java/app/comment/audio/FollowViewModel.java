/*
 * Holds the follow repository given at construction and a followState LiveData.
 */
package app.comment.audio;

import androidx.lifecycle.MutableLiveData;

import app.network.api.ReferralRepository;
import app.storage.PreferencesApi;

import app.ui.base.BaseViewModel;

public class FollowViewModel extends BaseViewModel {

    public ReferralRepository followRepository;
    /**
     * Has no initial value, so getValue() returns null until something sets it.
     */
    public MutableLiveData<Boolean> followState = new MutableLiveData<>();

    public FollowViewModel(ReferralRepository followRepository, PreferencesApi preferences) {
        this.followRepository = followRepository;
    }

}

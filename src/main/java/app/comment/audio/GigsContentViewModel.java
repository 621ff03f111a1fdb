/*
 * Loads a page of gigs content from the network as LiveData, and keeps a detail LiveData filled by
 * other consumers. loadGigsContent reads the language and user id from preferences, queues an
 * asynchronous Retrofit-style call and returns its LiveData at once, before any response exists;
 * the callback fills it later.
 */
package app.comment.audio;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Gig;
import com.velverex.data.model.GigsContentList;
import com.velverex.data.model.Resource;
import com.velverex.data.model.content.ContentDetailParent;

import app.data.remote.ContentUploader;
import app.data.remote.GigsContentCallback2;
import app.network.api.UnusedApi;
import app.ui.base.BaseViewModel;

public class GigsContentViewModel extends BaseViewModel {

    public UnusedApi repository;

    public Gig gig;

    public ContentDetailParent parent;

    public MutableLiveData<ContentDetailParent> detailLiveData = new MutableLiveData<>();

    public GigsContentViewModel(UnusedApi repository) {
        this.repository = repository;
    }

    public LiveData<Resource<GigsContentList>> loadGigsContent(Integer page, Integer pageSize, String type){
        // Casts the injected repository to its concrete uploader to reach its API and preferences;
        // any other implementation throws ClassCastException.
        ContentUploader uploader = (ContentUploader) repository;
        MutableLiveData<Resource<GigsContentList>> result = new MutableLiveData<>();
        // The API takes its arguments in a different order than this method: language, page size,
        // user id, page, type.
        uploader.api.getGigsContent(uploader.preferences.getLanguageId(), pageSize,
                uploader.preferences.getUser().getUserId(), page, type)
                .enqueue(new GigsContentCallback2(uploader, result));
        return result;
    }

}

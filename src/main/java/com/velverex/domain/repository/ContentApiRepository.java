package com.velverex.domain.repository;

import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.content.UploadContentDetail;

import app.network.api.ContentApi;
import app.storage.PreferencesApi;
import io.reactivex.Single;

// The content repository as the content view model sees it: the content API, the session, and the upload of a
// content's details. app.data.remote.ContentUploader is it.
public abstract class ContentApiRepository {
    public ContentApi apiService;
    public PreferencesApi sessionManager;

    public ContentApiRepository(ContentApi apiService, PreferencesApi sessionManager) {
        this.apiService = apiService;
        this.sessionManager = sessionManager;
    }

    public abstract Single<ContentDetailParent> uploadContent(UploadContentDetail uploadContentDetail, Integer isGig);
}

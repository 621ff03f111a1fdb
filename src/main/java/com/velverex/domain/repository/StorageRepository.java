package com.velverex.domain.repository;

import io.reactivex.Single;
import okhttp3.ResponseBody;

// The file storage: uploads a file of the channel; app.storage.Storage extends it.
public interface StorageRepository {
    Single<ResponseBody> upload(String path, Long channelId);
}

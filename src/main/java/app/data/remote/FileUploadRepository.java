package app.data.remote;

import java.io.File;

import app.storage.PreferencesApi;
import app.storage.Storage;
import app.network.api.UploadApi;

public class FileUploadRepository implements Storage {

    public UploadApi api;

    public FileUploadRepository(UploadApi api, PreferencesApi session) {
        this.api = api;
    }

    @Override
    public q.a.m_2<v.p1> upload(String path, Long channelId) {
        File file = new File(path);
        v.t0 mediaTypeCompanion = v.u0.f;
        v.u0 mediaType = v.t0.b("image/*");
        v.f1 fileBody = new v.f1(file, mediaType);
        v.y0.a body = v.x0.b("file", file.getName(), fileBody);
        return api.uploadContentRx(channelId, body);
    }
}

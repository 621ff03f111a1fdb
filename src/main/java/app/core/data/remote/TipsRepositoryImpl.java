package app.core.data.remote;

import app.core.data.repository.TipsRepository;
import app.network.api.ContentApi;

public class TipsRepositoryImpl implements TipsRepository {
    public ContentApi api;

    public TipsRepositoryImpl(ContentApi api) {
        this.api = api;
    }
}

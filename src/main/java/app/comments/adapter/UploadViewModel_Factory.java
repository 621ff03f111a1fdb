package app.comments.adapter;

import javax.inject.Provider;

public final class UploadViewModel_Factory implements Provider {
    public static final UploadViewModel_Factory instance = new UploadViewModel_Factory();

    @Override
    public Object get() {
        return new UploadViewModel();
    }
}

package app.comment.audio;

import javax.inject.Provider;

import app.comments.CommentContract;
import app.di.core.DataModule;
import app.misc.RemoteConfigManager;
import app.storage.PreferencesApi;

public final class AudioCommentViewModel_Factory implements Provider {
    public final Provider<CommentContract> commentRepositoryProvider;
    public final Provider<PreferencesApi> preferencesProvider;
    public final Provider<RemoteConfigManager> remoteConfigProvider;
    public final Provider<DataModule> mediaPlayerProvider;

    public AudioCommentViewModel_Factory(Provider<CommentContract> provider, Provider<PreferencesApi> provider2, Provider<RemoteConfigManager> provider3, Provider<DataModule> provider4) {
        this.commentRepositoryProvider = provider;
        this.preferencesProvider = provider2;
        this.remoteConfigProvider = provider3;
        this.mediaPlayerProvider = provider4;
    }

    @Override
    public Object get() {
        return new AudioCommentViewModel(this.commentRepositoryProvider.get(), this.preferencesProvider.get(), this.remoteConfigProvider.get(), this.mediaPlayerProvider.get());
    }
}

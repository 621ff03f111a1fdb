package app.content;

import com.velverex.data.model.Resource;

import app.data.remote.ContentUploader;
import app.data.remote.TagListCallback;
import io.reactivex.functions.Consumer;

// looks up the hashtags matching the typed title, once typing pauses
public final class TagSearchConsumer implements Consumer {
    public final ContentCreationViewModel viewModel;

    public TagSearchConsumer(ContentCreationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        String title = (String) obj;
        ContentUploader repository = (ContentUploader) viewModel.contentRepository;
        viewModel.tagResponses.postValue(Resource.Companion.loading(null));
        repository.api.getHashTags(1, title).enqueue(new TagListCallback(repository, viewModel.tagResponses));
    }
}

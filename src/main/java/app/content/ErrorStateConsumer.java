package app.content;

import com.velverex.data.model.Resource;

import io.reactivex.functions.Consumer;

public final class ErrorStateConsumer implements Consumer {
    public final ContentCreationViewModel viewModel;

    public ErrorStateConsumer(ContentCreationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        viewModel.uploadResult.setValue(Resource.Companion.error(throwable.getMessage(), null));
    }
}

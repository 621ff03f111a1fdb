package app.content;

import com.velverex.data.model.Resource;

import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

// the uploaded file's address, as the server returns it
public final class TokenResultConsumer implements Consumer {
    public final ContentCreationViewModel viewModel;

    public TokenResultConsumer(ContentCreationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResponseBody body = (ResponseBody) obj;
        viewModel.uploadResult.setValue(Resource.Companion.success(body.string()));
    }
}

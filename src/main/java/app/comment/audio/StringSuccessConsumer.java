/*
 * Turns a successful raw response into a success Resource that holds the body text, and stores it
 * in AccountViewModel's resultLiveData.
 */
package app.comment.audio;

import com.velverex.data.model.Resource;

import java.util.Objects;

import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

public final class StringSuccessConsumer implements Consumer {
    public final AccountViewModel viewModel;

    @Override
    public final void accept(Object obj) throws Exception {
        AccountViewModel accountViewModel = this.viewModel;
        ResponseBody apiResponse = (ResponseBody) obj;
        Objects.requireNonNull(accountViewModel);
        // string() reads the whole body into memory and consumes it, so it works once per body. An
        // IOException propagates through the throws clause on accept.
        String body = apiResponse.string();
        accountViewModel.resultLiveData.setValue(Resource.Companion.success(body));
    }

    public StringSuccessConsumer(AccountViewModel accountViewModel) {
        this.viewModel = accountViewModel;
    }
}

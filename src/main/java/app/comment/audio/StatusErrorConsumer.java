/*
 * Handles a failed account request by setting AccountViewModel's resultLiveData to error "ERROR"
 * with null data.
 */
package app.comment.audio;

import android.util.Log;

import com.velverex.data.model.Resource;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class StatusErrorConsumer implements Consumer {
    public final AccountViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        AccountViewModel accountViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(accountViewModel);
        Log.e("", "");
        // setValue must be called on the main thread, so the stream feeding this consumer has to
        // deliver errors there.
        accountViewModel.resultLiveData.setValue(Resource.Companion.error("ERROR", null));
    }

    public StatusErrorConsumer(AccountViewModel accountViewModel) {
        this.viewModel = accountViewModel;
    }
}

package app.comment.audio;

import com.velverex.data.model.Resource;

import java.util.Objects;

import v.p1;

public final class StringSuccessConsumer implements q.a.q.b {
    public final AccountViewModel viewModel;

    @Override
    public final void e(Object obj) {
        AccountViewModel accountViewModel = this.viewModel;
        p1 apiResponse = (p1) obj;
        Objects.requireNonNull(accountViewModel);
        String body = apiResponse.j();
        accountViewModel.resultLiveData.setValue(Resource.Companion.success(body));
    }

    public StringSuccessConsumer(AccountViewModel accountViewModel) {
        this.viewModel = accountViewModel;
    }
}

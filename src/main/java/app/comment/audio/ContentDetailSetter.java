/*
 * Takes a content detail emitted by an RxJava stream and stores it in the dashboard view model's
 * content detail LiveData.
 */
package app.comment.audio;

import com.velverex.data.model.content.ContentDetailParent;

import io.reactivex.functions.Consumer;

public final class ContentDetailSetter implements Consumer {

    public final DashboardViewModel viewModel;

    public ContentDetailSetter(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {

        DashboardViewModel viewModel = this.viewModel;
        // The cast throws ClassCastException if the stream emits anything but a
        // ContentDetailParent.
        ContentDetailParent parent = (ContentDetailParent) object;

        viewModel.contentDetail.setValue(parent);
    }
}

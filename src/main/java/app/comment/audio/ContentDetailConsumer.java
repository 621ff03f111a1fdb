/*
 * Takes a content detail emitted by an RxJava stream and publishes it to the gigs content view
 * model's detail LiveData, so its observers get the latest value.
 */
package app.comment.audio;

import com.velverex.data.model.content.ContentDetailParent;

import io.reactivex.functions.Consumer;

public final class ContentDetailConsumer implements Consumer {

    public final GigsContentViewModel viewModel;

    public ContentDetailConsumer(GigsContentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {

        GigsContentViewModel viewModel = this.viewModel;
        ContentDetailParent parent = (ContentDetailParent) object;

        // LiveData's setValue must be called on the main thread, so the stream must deliver there.
        viewModel.detailLiveData.setValue(parent);
    }
}

/*
 * Handles an RxJava error by setting the wrapped LiveData to null and logging the throwable under
 * the tag "addOrRemoveLive". Because it uses setValue, it must run on the main thread.
 */
package app.comment.audio;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

public final class LiveDataErrorConsumer implements Consumer {

    public final MutableLiveData liveData;

    public LiveDataErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(Object error) {

        MutableLiveData liveData = this.liveData;
        Throwable throwable = (Throwable) error;
        liveData.setValue(null);
        Log.e("addOrRemoveLive", throwable.toString());
    }
}

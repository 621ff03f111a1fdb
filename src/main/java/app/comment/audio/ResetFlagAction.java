/*
 * Kotlin one-argument function object that sets the audio comment view model's flag live data to
 * false when invoked.
 */
package app.comment.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AudioCommentViewModel viewModel;

    public ResetFlagAction(AudioCommentViewModel viewModel) {
        // The 1 passed to Lambda is the function's arity, which matches Function1.
        super(1);
        this.viewModel = viewModel;
    }

    // The received value is ignored; any event clears the flag.
    @Override
    public Unit invoke(Integer value) {
        // LiveData setValue must be called on the main thread, so invoke must run there.
        viewModel.flagLiveData.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

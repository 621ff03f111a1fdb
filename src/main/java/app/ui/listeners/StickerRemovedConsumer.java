/*
 * Removes one sticker from an audio comment's view model. When no stickers and no text are left,
 * it returns the record button to its record state and shows the add-comment hint.
 */
package app.ui.listeners;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.velverex.creator.R;

import java.util.List;

import app.comment.audio.AudioCommentViewModel;
import app.comment.audio.RecordButtonState;
import app.misc.Sticker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.util.Consumer;

public final class StickerRemovedConsumer implements Consumer {
    public final AudioCommentViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        AudioCommentViewModel viewModel = this.viewModel;
        Sticker sticker = (Sticker) obj;
        MutableLiveData<List<Sticker>> stickers = viewModel.stickers;
        List<Sticker> list = stickers.getValue();
        // The sticker list must already be set, or this throws. Removing a sticker that is not in
        // the list changes nothing.
        Intrinsics.checkNotNull(list);
        list.remove(sticker);
        // Setting the same list instance back still notifies observers, because LiveData's
        // setValue dispatches on every call; it must run on the main thread.
        stickers.setValue(list);
        List<Sticker> remaining = viewModel.stickers.getValue();
        // With no stickers and no text left, go back to the record state
        if (remaining != null && remaining.size() == 0) {
            CharSequence commentText = viewModel.editText.getValue();
            // Text that is null, empty or only whitespace counts as none; any other text keeps the
            // current button state.
            if (commentText == null || StringsKt.isBlank(commentText)) {
                viewModel.recordState.setValue(RecordButtonState.RECORD);
                MutableLiveData<String> hintText = viewModel.statusMessage;
                Activity activity = viewModel.activity;
                // The view model's activity must be set by this point, or an exception is thrown.
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                hintText.setValue(activity.getString(R.string.add_comment));
            }
        }
    }

    public StickerRemovedConsumer(AudioCommentViewModel audioCommentViewModel) {
        this.viewModel = audioCommentViewModel;
    }
}

package app.core.creator.viewmodel;

import com.commit451.teleprinter.Teleprinter;

import app.comment.audio.AudioCommentViewModel;

// The soft keyboard and the sticker keyboard share the bottom of the comment screen: opening the soft keyboard
// closes the sticker keyboard
public final class KeyboardToggleListener implements Teleprinter.OnKeyboardToggleListener {
    public final AudioCommentViewModel viewModel;

    public KeyboardToggleListener(AudioCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onKeyboardShown(int keyboardSize) {
        viewModel.stickerKeyboardVisible.setValue(Boolean.FALSE);
    }

    @Override
    public final void onKeyboardClosed() {
    }
}

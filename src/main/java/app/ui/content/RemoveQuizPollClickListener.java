/*
 * Click handler that asks the user to confirm before removing the quiz or poll in
 * EditAudioFragment. The message depends on isQuizSelected at click time. Yes passes that same
 * flag to ContentResponseDialogListener, and No closes the dialog through the shared
 * DismissClickListener.
 */
package app.ui.content;

import android.view.View;

import app.live.chat.DismissClickListener;

import com.velverex.creator.R;

public final class RemoveQuizPollClickListener implements View.OnClickListener {
    public final EditAudioFragment fragment;

    public RemoveQuizPollClickListener(EditAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EditAudioFragment quizPollFragment = (EditAudioFragment) this.fragment;
        // Auto-unboxed by the if below; a null isQuizSelected throws NullPointerException.
        Boolean isQuiz = quizPollFragment.isQuizSelected;
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(quizPollFragment.getContext());
        if (isQuiz) {
            String message = quizPollFragment.getResources().getString(R.string.are_you_sure_remove_quiz);
            builder.setMessage(message);
        } else {
            String message = quizPollFragment.getResources().getString(R.string.are_you_sure_remove_poll);
            builder.setMessage(message);
        }
        // The flag is captured now, so changing the selection while the dialog is open does not
        // change what Yes acts on.
        builder.setPositiveButton(quizPollFragment.getResources().getString(R.string.yes), new ContentResponseDialogListener(quizPollFragment, isQuiz));
        builder.setNegativeButton(quizPollFragment.getResources().getString(R.string.no), DismissClickListener.INSTANCE);
        builder.create().show();
    }
}

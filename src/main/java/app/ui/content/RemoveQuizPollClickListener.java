package app.ui.content;

import android.view.View;

import com.velverex.creator.R;

public final class RemoveQuizPollClickListener implements View.OnClickListener {
    public final EditAudioFragment fragment;

    public RemoveQuizPollClickListener(EditAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EditAudioFragment quizPollFragment = (EditAudioFragment) this.fragment;
        Boolean isQuiz = quizPollFragment.isQuizSelected;
        m.b.a.l_2.a builder = new m.b.a.l_2.a(quizPollFragment.getContext());
        if (isQuiz) {
            String message = quizPollFragment.getResources().getString(R.string.are_you_sure_remove_quiz);
            builder.a_3.f = message;
        } else {
            String message = quizPollFragment.getResources().getString(R.string.are_you_sure_remove_poll);
            builder.a_3.f = message;
        }
        builder.g(quizPollFragment.getResources().getString(R.string.yes), new ContentResponseDialogListener(quizPollFragment, isQuiz));
        builder.e(quizPollFragment.getResources().getString(R.string.no), DismissClickListener.INSTANCE);
        builder.a().show();
    }
}

/*
 * Handles each non-null Quiz emitted for EditAudioFragment. It stores the quiz on the content held
 * by the fragment's ContentCreationViewModel and calls the Boolean overload of setQuiz with true.
 * It then sets the view model on the inner binding again. Null values are ignored.
 */
package app.ui.content;

import com.velverex.data.model.content.Quiz;

import app.content.ContentCreationViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.LargeFormBinding;
import androidx.lifecycle.Observer;

public final class QuizObserver implements Observer
{
    public final EditAudioFragment fragment;

    @Override
    public final void onChanged(Object o) {
        // Held as BaseFragment, so viewModel and binding come from the base type and are cast to
        // concrete types below.
        BaseFragment fragment = this.fragment;
        Quiz quiz = (Quiz) o;
        if (quiz != null) {
            ((ContentCreationViewModel) fragment.viewModel).getContent().setQuiz(quiz);
            ((ContentCreationViewModel) fragment.viewModel).getContent().setQuiz(Boolean.TRUE);
            ((LargeFormBinding) fragment.binding).innerBinding.setViewModel((ContentCreationViewModel) fragment.viewModel);
        }
    }

    public QuizObserver(EditAudioFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Save handler for the quiz editor: validates the question, the four options and the chosen
 * answer. On success it publishes a Quiz to the shared ContentCreationViewModel and leaves the
 * screen.
 */
package app.ui.content;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.velverex.creator.R;
import com.velverex.data.model.content.Options;
import com.velverex.data.model.content.Quiz;

import java.util.ArrayList;

import app.ui.binding.AddQuestionBaseBinding;
import app.content.ContentCreationViewModel;

public final class QuizSaveClickListener implements View.OnClickListener {
    public final QuizFragment quizSheet;

    public QuizSaveClickListener(QuizFragment quizSheet) {
        this.quizSheet = quizSheet;
    }

    @Override
    public final void onClick(View view) {
        QuizFragment quizSheet = this.quizSheet;
        AddQuestionBaseBinding quizBinding = (AddQuestionBaseBinding) quizSheet.binding;

        Boolean isValid = false;
        // Checks run in order and stop at the first failure, so only one toast shows: question,
        // options A to D, then the answer index, which is rejected when negative.
        if (TextUtils.isEmpty(quizBinding.questionEdit.getText())) {
            Toast.makeText(quizSheet.getActivity(), R.string.question_cant_empty, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(quizBinding.optionEditA.getText())) {
            Toast.makeText(quizSheet.getActivity(), R.string.option_cant_empty, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(quizBinding.optionEditB.getText())) {
            Toast.makeText(quizSheet.getActivity(), R.string.option_cant_empty, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(quizBinding.optionEditC.getText())) {
            Toast.makeText(quizSheet.getActivity(), R.string.option_cant_empty, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(quizBinding.optionEditD.getText())) {
            Toast.makeText(quizSheet.getActivity(), R.string.option_cant_empty, Toast.LENGTH_SHORT).show();
        } else if (quizSheet.selectedOption < 0) {
            Toast.makeText(quizSheet.getActivity(), R.string.select_right_answer, Toast.LENGTH_SHORT).show();
        } else {
            isValid = true;
        }
        if (isValid) {
            // Options are rebuilt on every save with indexes 0 to 3 for A to D, and selectedOption
            // is passed to Quiz alongside them.
            quizSheet.options = new ArrayList<>();
            quizSheet.options.add(new Options(0, quizBinding.optionEditA.getText().toString()));
            quizSheet.options.add(new Options(1, quizBinding.optionEditB.getText().toString()));
            quizSheet.options.add(new Options(2, quizBinding.optionEditC.getText().toString()));
            quizSheet.options.add(new Options(3, quizBinding.optionEditD.getText().toString()));
            quizSheet.quiz = new Quiz(quizBinding.questionEdit.getText().toString(), quizSheet.selectedOption, quizSheet.options);
            ((ContentCreationViewModel) quizSheet.viewModel).quiz.setValue(quizSheet.quiz);
            ((ContentCreationViewModel) quizSheet.viewModel).isPublishing.setValue(true);
            Toast.makeText(quizSheet.getActivity(), R.string.quiz_added, Toast.LENGTH_SHORT).show();

            // Popping the activity's back stack closes the quiz screen after saving; getActivity
            // must not be null here.
            quizSheet.getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}

package app.ui.content;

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
        if (n.b.b.a.a.P(quizBinding.questionEdit)) {
            n.b.b.a.a.G(quizSheet, R.string.question_cant_empty, Toast.LENGTH_SHORT);
        } else if (n.b.b.a.a.P(quizBinding.optionEditA)) {
            n.b.b.a.a.G(quizSheet, R.string.option_cant_empty, Toast.LENGTH_SHORT);
        } else if (n.b.b.a.a.P(quizBinding.optionEditB)) {
            n.b.b.a.a.G(quizSheet, R.string.option_cant_empty, Toast.LENGTH_SHORT);
        } else if (n.b.b.a.a.P(quizBinding.optionEditC)) {
            n.b.b.a.a.G(quizSheet, R.string.option_cant_empty, Toast.LENGTH_SHORT);
        } else if (n.b.b.a.a.P(quizBinding.optionEditD)) {
            n.b.b.a.a.G(quizSheet, R.string.option_cant_empty, Toast.LENGTH_SHORT);
        } else if (quizSheet.selectedOption < 0) {
            n.b.b.a.a.G(quizSheet, R.string.select_right_answer, Toast.LENGTH_SHORT);
        } else {
            isValid = true;
        }
        if (isValid) {
            quizSheet.options = new ArrayList<>();
            quizSheet.options.add(new Options(0, quizBinding.optionEditA.getText().toString()));
            quizSheet.options.add(new Options(1, quizBinding.optionEditB.getText().toString()));
            quizSheet.options.add(new Options(2, quizBinding.optionEditC.getText().toString()));
            quizSheet.options.add(new Options(3, quizBinding.optionEditD.getText().toString()));
            quizSheet.quiz = new Quiz(quizBinding.questionEdit.getText().toString(), quizSheet.selectedOption, quizSheet.options);
            ((ContentCreationViewModel) quizSheet.viewModel).quiz.setValue(quizSheet.quiz);
            ((ContentCreationViewModel) quizSheet.viewModel).isPublishing.setValue(true);
            Toast.makeText(quizSheet.n(), R.string.quiz_added, Toast.LENGTH_SHORT).show();

            quizSheet.n().o().Y();
        }
    }
}

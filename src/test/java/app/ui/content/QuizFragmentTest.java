package app.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.creator.ui.activities.UploadContentActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.content.ContentCreationViewModel;
import app.ui.binding.AddQuestionBaseBinding;
import app.ui.binding.LargeFormBinding;

// Job 7: the quiz sheet of a post's editor.
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h3000dp")
public class QuizFragmentTest extends JobTest {

    /**
     * Idles first so a pending fragment transaction commits. Returns null while the sheet is not
     * shown.
     */
    private static QuizFragment quizSheet(UploadContentActivity activity) {
        ShadowLooper.idleMainLooper();
        return (QuizFragment) activity.getSupportFragmentManager().findFragmentByTag("CreateQuizfragment");
    }

    // A quiz needs its four options and a right answer: without the right answer it is refused; with the second
    // option marked right it is added to the post being edited
    @Test
    public void quizNeedsItsRightAnswer() {
        UploadContentActivity editor = CreatePollSheetTest.openEditor("9876517401");
        EditAudioFragment editAudio = (EditAudioFragment) editor.getSupportFragmentManager().findFragmentById(R.id.uploadContentParentLayout);
        ((LargeFormBinding) editAudio.binding).innerBinding.leftContainer.performClick();
        waitFor("the quiz sheet", () -> quizSheet(editor) != null);
        AddQuestionBaseBinding quiz = (AddQuestionBaseBinding) quizSheet(editor).binding;
        quiz.questionEdit.setText("Which year was the show first aired?");
        quiz.optionEditA.setText("2019");
        quiz.optionEditB.setText("2020");
        quiz.optionEditC.setText("2021");
        quiz.optionEditD.setText("2022");
        quiz.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(editor.getString(R.string.select_right_answer), ShadowToast.getTextOfLatestToast());
        ContentCreationViewModel viewModel = (ContentCreationViewModel) editAudio.viewModel;
        // A refused quiz leaves the view model's quiz unset.
        assertNull(viewModel.quiz.getValue());

        // frame2 marks the second option. Options count from 0, so the right option saved is 1.
        quiz.frame2.performClick();
        quiz.saveButton.performClick();
        waitFor("the sheet closes", () -> quizSheet(editor) == null);
        assertEquals(editor.getString(R.string.quiz_added), ShadowToast.getTextOfLatestToast());
        assertEquals(1, viewModel.getContent().getQuiz().getRightOption());
        assertEquals(4, viewModel.getContent().getQuiz().getOptions().size());
    }
}

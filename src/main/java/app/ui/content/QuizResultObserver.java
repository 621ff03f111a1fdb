/*
 * Applies the result of a quiz change on the edit audio screen. The first status hides the quiz
 * card, clears the quiz from the content and sets ShareConstants.enabled. The second status shows
 * a generic error toast, and other statuses are ignored.
 */
package app.ui.content;

import android.view.View;
import android.widget.Toast;

import app.content.ContentCreationViewModel;
import app.ui.binding.LargeFormBinding;
import app.ui.callback.ShareConstants;
import com.velverex.creator.R;
import com.velverex.data.model.Resource;
import com.velverex.data.model.content.Quiz;

import java.util.Objects;

public final class QuizResultObserver implements androidx.lifecycle.Observer {
    
    public final EditAudioFragment owner;

    public QuizResultObserver(EditAudioFragment fragment) { owner = fragment; }

    @Override
    public final void onChanged(Object obj) {
        EditAudioFragment dialogFragment = this.owner;
        Resource resource = (Resource) obj;
        Objects.requireNonNull(dialogFragment);
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            ((LargeFormBinding) dialogFragment.binding).footerBinding.cardLayout.setVisibility(View.GONE);
            ((ContentCreationViewModel) dialogFragment.viewModel).getContent().setQuiz((Quiz) null);
            ((ContentCreationViewModel) dialogFragment.viewModel).getContent().setQuiz(Boolean.FALSE);
            // This is set after the quiz object and its Boolean flag are both reset through the
            // two setQuiz overloads. It is a static field, so the change is seen outside this
            // screen too.
            ShareConstants.enabled = true;
        } else if (ordinal == 1) {
            Toast.makeText(dialogFragment.context, dialogFragment.getResources().getString(R.string.something_went_wrong_Please_try_again), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Validates the poll sheet's inputs and, if they are valid, builds a Poll from the question and
 * two to four answers. It publishes the poll through the content-creation view model, marks
 * uploading as true, and leaves the sheet by popping the back stack.
 */
package app.ui.content;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.content.ContentCreationViewModel;
import app.ui.binding.SignupFormBinding;
import com.velverex.creator.R;
import com.velverex.data.model.content.Options;
import com.velverex.data.model.content.Poll;

import java.util.ArrayList;

public final class PollSubmitClickListener implements View.OnClickListener {
    
    public final CreatePollSheet owner;

    public PollSubmitClickListener(CreatePollSheet fragment) { owner = fragment; }

    @Override
    public final void onClick(View view) {
        // Checks run in the order question, first answer, second answer, and only the first
        // failure shows a toast; on any failure the sheet stays open.
        boolean valid = true;
        CreatePollSheet createPollSheet = owner;
        if (TextUtils.isEmpty(((SignupFormBinding) createPollSheet.binding).fifthInput.getText())) {
            valid = false;
            Toast.makeText(createPollSheet.getActivity(), R.string.question_cant_empty, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(((SignupFormBinding) createPollSheet.binding).firstInput.getText())) {
            valid = false;
            Toast.makeText(createPollSheet.getActivity(), R.string.option_cant_empty, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(((SignupFormBinding) createPollSheet.binding).secondInput.getText())) {
            valid = false;
            Toast.makeText(createPollSheet.getActivity(), R.string.option_cant_empty, Toast.LENGTH_SHORT).show();
        }
        if (valid) {
            // A new list is built on each valid submit, so earlier submissions leave no answers
            // behind.
            createPollSheet.options = new ArrayList<>();
            createPollSheet.options.add(new Options(0, ((SignupFormBinding) createPollSheet.binding).firstInput.getText().toString()));
            createPollSheet.options.add(new Options(1, ((SignupFormBinding) createPollSheet.binding).secondInput.getText().toString()));
            // The third and fourth options are optional
            if (!((SignupFormBinding) createPollSheet.binding).thirdInput.getText().toString().isEmpty()) {
                // Option ids follow the input fields, not the list position: with the third answer
                // empty and the fourth filled, the list holds ids 0, 1 and 3.
                createPollSheet.options.add(new Options(2, ((SignupFormBinding) createPollSheet.binding).thirdInput.getText().toString()));
            }
            if (!((SignupFormBinding) createPollSheet.binding).fourthInput.getText().toString().isEmpty()) {
                createPollSheet.options.add(new Options(3, ((SignupFormBinding) createPollSheet.binding).fourthInput.getText().toString()));
            }
            // The question text comes from fifthInput, the field validated first above.
            createPollSheet.poll = new Poll(((SignupFormBinding) createPollSheet.binding).fifthInput.getText().toString(), createPollSheet.options);
            ((ContentCreationViewModel) createPollSheet.viewModel).poll.setValue(createPollSheet.poll);
            ((ContentCreationViewModel) createPollSheet.viewModel).isUploading.setValue(true);
            Toast.makeText(createPollSheet.getActivity(), R.string.poll_added, Toast.LENGTH_SHORT).show();
            // This needs the sheet to still be attached, since the activity is used directly
            // without a null check.
            createPollSheet.getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}

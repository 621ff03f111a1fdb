/*
 * Cycles the poll sheet's optional answer fields through a four-step state kept in the sheet's
 * selectedIndex field. The header switches between its add and remove labels and icons as the
 * fields appear and disappear.
 */
package app.ui.content;

import android.view.View;

import app.ui.binding.SignupFormBinding;
import com.velverex.creator.R;

public class PollOptionClickListener implements View.OnClickListener {
    
    public final CreatePollSheet owner;

    public PollOptionClickListener(CreatePollSheet fragment) { owner = fragment; }

    // Each click shows the next optional option; after both are shown, clicks remove them again
    @Override
    public void onClick(View view) {
        CreatePollSheet createPollSheet = this.owner;
        // Starting from 0, click 1 shows the first container, and click 2 also shows the second
        // and switches the header to remove.
        int index = ++createPollSheet.selectedIndex;
        if (index == 1) {
            ((SignupFormBinding) createPollSheet.binding).firstContainer.setVisibility(View.VISIBLE);
        }
        if (createPollSheet.selectedIndex == 2) {
            ((SignupFormBinding) createPollSheet.binding).secondContainer.setVisibility(View.VISIBLE);
            ((SignupFormBinding) createPollSheet.binding).headerText.setText(R.string.remove_option);
            ((SignupFormBinding) createPollSheet.binding).headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_remove_circle_outline_24, 0);
        }
        // Hiding a container also clears its input, so the submit listener, which only adds
        // non-empty optional answers, leaves that answer out of the poll.
        if (createPollSheet.selectedIndex == 3) {
            ((SignupFormBinding) createPollSheet.binding).secondContainer.setVisibility(View.GONE);
            ((SignupFormBinding) createPollSheet.binding).fourthInput.setText("");
        }
        // Click 4 hides the first container, clears its text and restores the add header.
        if (createPollSheet.selectedIndex == 4) {
            ((SignupFormBinding) createPollSheet.binding).firstContainer.setVisibility(View.GONE);
            ((SignupFormBinding) createPollSheet.binding).thirdInput.setText("");
            ((SignupFormBinding) createPollSheet.binding).headerText.setText(R.string.add_more_option);
            ((SignupFormBinding) createPollSheet.binding).headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_circle_outline_24, 0);
            // Resetting to 0 after the fourth click makes the next click show the first container
            // again.
            createPollSheet.selectedIndex = 0;
        }
    }
}

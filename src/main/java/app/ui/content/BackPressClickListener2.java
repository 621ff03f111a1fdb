/*
 * Click listener that sends a back press to the activity hosting the poll creation sheet, whatever
 * view was tapped.
 */
package app.ui.content;

import android.view.View;

public final class BackPressClickListener2 implements View.OnClickListener {
    
    public final CreatePollSheet owner;

    public BackPressClickListener2(CreatePollSheet fragment) { owner = fragment; }

    @Override
    public final void onClick(View view) {
        owner.getActivity().onBackPressed();
    }
}

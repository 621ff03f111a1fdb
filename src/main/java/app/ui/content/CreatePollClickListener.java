/*
 * Click handler that opens CreatePollSheet in the R.id.replaceParent container, tagged
 * "CreatePollfragment". The content being edited is passed to it under the "PollContent" argument.
 */
package app.ui.content;

import android.os.Bundle;
import android.view.View;

import app.content.ContentCreationViewModel;

import com.velverex.creator.R;

import java.util.Objects;

public final class CreatePollClickListener implements View.OnClickListener {
    public final EditAudioFragment fragment;

    @Override
    public final void onClick(View view) {
        EditAudioFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Bundle bundle = new Bundle();
        // The content is read from the fragment's ContentCreationViewModel at click time, so the
        // sheet gets whatever content is current at that moment.
        bundle.putSerializable("PollContent", ((ContentCreationViewModel) fragment.viewModel).getContent());
        app.util.ImageBindingAdapters.replaceFragment((androidx.appcompat.app.AppCompatActivity) fragment.getActivity(), CreatePollSheet.class, bundle, "CreatePollfragment", R.id.replaceParent, true);
    }

    public CreatePollClickListener(EditAudioFragment editAudioFragment) {
        this.fragment = editAudioFragment;
    }
}

/*
 * Opens quiz creation for the content being edited: the view model's current content goes into a
 * bundle under "QuizContent", and QuizFragment replaces whatever occupies R.id.replaceParent in
 * the hosting AppCompatActivity, tagged "CreateQuizfragment".
 */
package app.ui.content;

import android.os.Bundle;
import android.view.View;

import com.velverex.creator.R;

import app.content.ContentCreationViewModel;

public final class CreateQuizClickListener implements View.OnClickListener {
    public final EditAudioFragment owner;

    @Override
    public final void onClick(View view) {
        EditAudioFragment owner = this.owner;
        Bundle bundle = new Bundle();
        bundle.putSerializable("QuizContent", ((ContentCreationViewModel) owner.viewModel).getContent());
        app.util.ImageBindingAdapters.replaceFragment((androidx.appcompat.app.AppCompatActivity) owner.getActivity(), QuizFragment.class, bundle, "CreateQuizfragment", R.id.replaceParent, true);
    }

    public CreateQuizClickListener(EditAudioFragment owner) {
        this.owner = owner;
    }
}

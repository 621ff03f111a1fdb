package app.ui.content;

import android.view.View;
import android.widget.Toast;

import app.content.ContentCreationViewModel;
import app.ui.binding.LargeFormBinding;
import app.ui.callback.ShareConstants;
import com.velverex.creator.R;
import com.velverex.data.model.Resource;
import com.velverex.data.model.content.Poll;

// The poll's twin of QuizResultObserver: the result of deleting the post's poll
public final class PollResultObserver implements androidx.lifecycle.Observer {

    public final EditAudioFragment owner;

    public PollResultObserver(EditAudioFragment fragment) { owner = fragment; }

    @Override
    public final void onChanged(Object obj) {
        EditAudioFragment fragment = this.owner;
        int ordinal = ((Resource) obj).getStatus().ordinal();
        if (ordinal == 0) {
            ((LargeFormBinding) fragment.binding).footerBinding.cardLayout.setVisibility(View.GONE);
            ((ContentCreationViewModel) fragment.viewModel).getContent().setPoll((Poll) null);
            ((ContentCreationViewModel) fragment.viewModel).getContent().setPoll(Boolean.FALSE);
            ShareConstants.enabled = true;
        } else if (ordinal == 1) {
            Toast.makeText(fragment.context, fragment.getResources().getString(R.string.something_went_wrong_Please_try_again), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Updates the audio edit form each time the title text changes. Tags are pruned first, and the
 * hashtag list is then shown or hidden depending on whether unmatched hashtags remain. A non-empty
 * title also hides the helper text.
 */
package app.ui.content;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.content.ContentCreationViewModel;
import app.ui.binding.LargeFormBinding;

public final class TitleVisibilityObserver implements Observer {
    public final EditAudioFragment fragment;

    public TitleVisibilityObserver(EditAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EditAudioFragment courseTitleFragment = this.fragment;
        String str = (String) obj;
        ((ContentCreationViewModel) courseTitleFragment.viewModel).pruneMismatchedTags();
        // The check runs after pruning, so it reflects the tags that remain.
        if (((ContentCreationViewModel) courseTitleFragment.viewModel).hasUnmatchedHashtags()) {
            ((LargeFormBinding) courseTitleFragment.binding).secondList.setVisibility(View.VISIBLE);
        } else {
            ((LargeFormBinding) courseTitleFragment.binding).secondList.setVisibility(View.GONE);
        }
        // The helper text is only ever hidden here; clearing the title does not bring it back.
        if (!TextUtils.isEmpty(str)) {
            ((LargeFormBinding) courseTitleFragment.binding).helperText.setVisibility(View.GONE);
        }
    }
}

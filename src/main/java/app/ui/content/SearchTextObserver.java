/*
 * Reacts to edits of the tag search text in UploadNextStepFragment. It has the view model prune
 * tags that no longer match, shows the tag list only while unmatched hashtags remain, and hides
 * the count text once the text is non-empty.
 */
package app.ui.content;

import android.text.TextUtils;
import android.view.View;

import app.content.ContentCreationViewModel;
import app.ui.binding.EditChannelBinding;

public final class SearchTextObserver implements androidx.lifecycle.Observer<String> {
    public final UploadNextStepFragment searchFragment;

    public SearchTextObserver(UploadNextStepFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onChanged(String text) {
        String text2 = text;
        UploadNextStepFragment tagsFragment = (UploadNextStepFragment) this.searchFragment;
        ((ContentCreationViewModel) tagsFragment.viewModel).pruneMismatchedTags();
        if (((ContentCreationViewModel) tagsFragment.viewModel).hasUnmatchedHashtags()) {
            ((EditChannelBinding) tagsFragment.binding).tagsList.setVisibility(View.VISIBLE);
        } else {
            ((EditChannelBinding) tagsFragment.binding).tagsList.setVisibility(View.GONE);
        }
        // This observer hides the count text but never shows it again, so clearing the field
        // leaves it hidden.
        if (!TextUtils.isEmpty(text2)) {
            ((EditChannelBinding) tagsFragment.binding).countText.setVisibility(View.GONE);
        }
    }
}

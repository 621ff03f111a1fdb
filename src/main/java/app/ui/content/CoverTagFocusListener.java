/*
 * Logs a cover-and-tags analytics event when the watched input loses focus while it holds text and
 * the content already has a non-empty image URL.
 */
package app.ui.content;

import android.view.View;

import app.content.ContentCreationViewModel;
import app.ui.binding.LargeFormBinding;

public final class CoverTagFocusListener implements View.OnFocusChangeListener {
  public final EditAudioFragment fragment;

  public CoverTagFocusListener(EditAudioFragment editAudioFragment) {
    this.fragment = editAudioFragment;
  }

  @Override
  public final void onFocusChange(View view, boolean z) {
    EditAudioFragment fragment = this.fragment;
    // All three checks must pass; gaining focus, an empty field, or a null or empty image URL logs
    // nothing.
    if (!z && !android.text.TextUtils.isEmpty(((LargeFormBinding) fragment.binding).passwordInput.getText())
        && ((ContentCreationViewModel) fragment.viewModel).getContent().getImageUrl() != null
        && !((ContentCreationViewModel) fragment.viewModel).getContent().getImageUrl().isEmpty()) {
      fragment.logEvent("Cover&TagsAdded");
    }
  }
}

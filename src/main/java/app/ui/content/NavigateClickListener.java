/*
 * Opens the upload-content screen from the lyrics list, using the intent built by ScreenIntents.
 */
package app.ui.content;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.misc.ScreenIntents;

public final class NavigateClickListener implements View.OnClickListener {
   public final LyricsListFragment fragment;

   public NavigateClickListener(LyricsListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      Fragment hostFragment = this.fragment;
      // Started from the fragment with its activity as context, so no result is returned to this
      // listener.
      hostFragment.startActivity(ScreenIntents.uploadContentIntent(hostFragment.getActivity()));
   }
}

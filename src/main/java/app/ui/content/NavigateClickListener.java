package app.ui.content;

import android.view.View;

import androidx.fragment.app.Fragment;

import n.h.c.m.r.a.r0;

public final class NavigateClickListener implements View.OnClickListener {
   public final LyricsListFragment fragment;

   public NavigateClickListener(LyricsListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      Fragment hostFragment = this.fragment;
      hostFragment.L0(r0.M0(hostFragment.n()));
   }
}

/*
 * Opens the recording screen for a tapped lyrics item. The item's text is passed under "LYRICS",
 * and the fragment replaces the upload content container and is added to the back stack.
 */
package app.ui.content;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.velverex.creator.R;
import com.velverex.data.model.ContentLyrics;

public final class LyricsItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final LyricsListFragment owner;

    public LyricsItemClickListener(LyricsListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        LyricsListFragment owner = this.owner;
        // listHelper acts as a guard: once a RecordingFragment is stored, later taps do nothing,
        // so quick repeat taps cannot push a second screen.
        if (owner.listHelper == null) {
            Bundle bundle = new Bundle();
            bundle.putString("LYRICS", ((ContentLyrics) adapter.getData().get(i)).getContentText());
            owner.listHelper = new RecordingFragment();
            owner.listHelper.setArguments(bundle);
            FragmentManager fragmentManager = owner.getActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.uploadContentParentLayout, owner.listHelper).addToBackStack("ContentRecordFragment").commit();
        }
    }
}

/*
 * Sets the cover image of an audio edit screen from a tapped suggested image in a quick adapter
 * list, then logs an analytics event.
 */
package app.ui.content;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velverex.data.model.SuggestedContentImage;

import java.util.Objects;

public final class SuggestedImageClickListener implements OnItemChildClickListener {
    public final EditAudioFragment fragment;

    public SuggestedImageClickListener(EditAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        EditAudioFragment courseTitleFragment = this.fragment;
        Objects.requireNonNull(courseTitleFragment);
        // The position indexes the adapter's current data, and the item is cast to
        // SuggestedContentImage, so the list must hold only that type; its URL becomes the cover.
        courseTitleFragment.setCoverImage(((SuggestedContentImage) baseQuickAdapter.getData().get(i)).getImageUrl());
        // Logged only after the cover is set.
        courseTitleFragment.logEvent("LecturerCoverTemplateAdded");
    }
}

package app.ui.content;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velverex.data.model.SuggestedContentImage;

// A suggested template image picked as the post's cover.
public final class TemplateClickListener implements OnItemClickListener {
    public final EditAudioFragment fragment;

    public TemplateClickListener(EditAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.setCoverImage(((SuggestedContentImage) adapter.getData().get(position)).getImageUrl());
        fragment.logEvent("CoverTemplateAdded");
    }
}

package app.ui.content;

import android.view.View;

import app.content.ContentCreationViewModel;
import com.velverex.creator.R;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.Tag;
import n.h.c.m.r.a.r0;

public final class TagClickListener implements n.e.a.a.a.d.b {
    public final EditAudioFragment fragment;

    public TagClickListener(final EditAudioFragment tParentFragment) {
        this.fragment = tParentFragment;
    }

    @Override
    public final void a(final n.e.a.a.a.c adapter, final View view, final int position) {
        EditAudioFragment fragment = this.fragment;
        BaseModel model = (BaseModel) adapter.c.get(position);
        if (model instanceof Tag) {
            ContentCreationViewModel viewModel = (ContentCreationViewModel) fragment.viewModel;
            Tag tag = (Tag) model;
            if (!viewModel.isTagSelected(tag)) {
                ((ContentCreationViewModel) fragment.viewModel).addTag(tag);
            } else {
                r0.i2(fragment.n(), tag.getTitle() + " " + fragment.F(R.string.tag_already_selected));
            }
        }
    }
}

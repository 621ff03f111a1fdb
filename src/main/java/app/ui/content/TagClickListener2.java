package app.ui.content;

import android.view.View;

import app.content.ContentCreationViewModel;
import com.velverex.creator.R;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.Tag;
import n.h.c.m.r.a.r0;

/**
 * A listener on tags in upload flow
 */
public final class TagClickListener2 implements n.e.a.a.a.d.b {
    public final UploadNextStepFragment fragment;

    public TagClickListener2(final UploadNextStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(final n.e.a.a.a.c adapter, final View view, final int position) {

        final BaseModel baseModel = (BaseModel) adapter.c.get(position);
        if (baseModel instanceof Tag) {
            final Tag tag = ((Tag) baseModel);
            if (!((ContentCreationViewModel) fragment.viewModel).containsTag(tag)) {
                ((ContentCreationViewModel) fragment.viewModel).addTag(tag);
            } else {
                r0.i2(
                        fragment.n(),
                        tag.getTitle() + " " + fragment.getString(R.string.tag_already_selected)
                );
            }
        }
    }
}

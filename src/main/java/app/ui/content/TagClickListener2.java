/*
 * Handles taps on the tag list in the upload flow. A tapped Tag is added to the upload view model
 * unless it is already chosen, in which case a toast names it. Items of other types are ignored.
 */
package app.ui.content;

import android.view.View;

import app.content.ContentCreationViewModel;
import com.velverex.creator.R;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.Tag;
import app.util.ImageBindingAdapters;

/**
 * A listener on tags in upload flow
 */
public final class TagClickListener2 implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final UploadNextStepFragment fragment;

    public TagClickListener2(final UploadNextStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final com.chad.library.adapter.base.BaseQuickAdapter adapter, final View view, final int position) {

        // Adapter items are read as BaseModel, and only those that are Tag instances are acted on.
        final BaseModel baseModel = (BaseModel) adapter.getData().get(position);
        if (baseModel instanceof Tag) {
            final Tag tag = ((Tag) baseModel);
            if (!((ContentCreationViewModel) fragment.viewModel).containsTag(tag)) {
                ((ContentCreationViewModel) fragment.viewModel).addTag(tag);
            } else {
                // Example: tapping an already selected tag titled Music shows "Music " followed by
                // the tag_already_selected string.
                ImageBindingAdapters.showToast(
                        fragment.getActivity(),
                        tag.getTitle() + " " + fragment.getString(R.string.tag_already_selected)
                );
            }
        }
    }
}

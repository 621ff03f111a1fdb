/*
 * Adds a tapped tag to the content being edited unless it is already chosen, in which case a toast
 * names the tag and says it is already selected. Items that are not tags are ignored, so other
 * models can sit in the same adapter.
 */
package app.ui.content;

import android.view.View;

import app.content.ContentCreationViewModel;
import com.velverex.creator.R;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.Tag;
import app.util.ImageBindingAdapters;

public final class TagClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final EditAudioFragment fragment;

    public TagClickListener(final EditAudioFragment tParentFragment) {
        this.fragment = tParentFragment;
    }

    @Override
    public final void onItemClick(final com.chad.library.adapter.base.BaseQuickAdapter adapter, final View view, final int position) {
        EditAudioFragment fragment = this.fragment;
        BaseModel model = (BaseModel) adapter.getData().get(position);
        if (model instanceof Tag) {
            ContentCreationViewModel viewModel = (ContentCreationViewModel) fragment.viewModel;
            Tag tag = (Tag) model;
            // The duplicate check goes through the view model, which holds the selected tags, so a
            // second tap on the same tag never adds it twice.
            if (!viewModel.containsTag(tag)) {
                ((ContentCreationViewModel) fragment.viewModel).addTag(tag);
            } else {
                ImageBindingAdapters.showToast(fragment.getActivity(), tag.getTitle() + " " + fragment.getString(R.string.tag_already_selected));
            }
        }
    }
}

package app.ui.content;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.R;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.SubCategory;

import app.comments.adapter.LoadMoreAdapter;
import app.ui.binding.ListItemIconBinding;

// The editor's sub-category choices: title and image, with a tick on the one chosen for the post.
public class SubCategoryAdapter extends LoadMoreAdapter {
    public final EditAudioFragment fragment;

    public SubCategoryAdapter(EditAudioFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseModel item) {
        super.convert(holder, item);
        ListItemIconBinding itemBinding = (ListItemIconBinding) holder.getBinding();
        SubCategory subCategory = (SubCategory) item;
        itemBinding.labelText.setText(subCategory.getTitle());
        SubCategory selected = fragment.viewModel.subCategory;
        if (subCategory.getTagSubCategoryId().equals(selected != null ? selected.getTagSubCategoryId() : null)) {
            itemBinding.iconEnd.setVisibility(View.VISIBLE);
        } else {
            itemBinding.iconEnd.setVisibility(View.GONE);
        }
        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(subCategory.getImageUrl());
        request.placeholder(R.drawable.app_logo);
        request.error(R.drawable.app_logo);
        request.resize(app.util.ImageBindingAdapters.dpToPx(93.0f), 0);
        request.into(itemBinding.iconStart, null);
    }
}

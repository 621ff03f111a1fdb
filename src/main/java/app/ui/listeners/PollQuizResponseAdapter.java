/*
 * Load-more list adapter for poll and quiz response entries, built on LoadMoreAdapter. Each row
 * shows the entry's chosen option as a letter and the entry's image loaded through Picasso, or a
 * default profile drawable when no image URL is given.
 */
package app.ui.listeners;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.comments.adapter.LoadMoreAdapter;
import app.ui.binding.PollQuizItemBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.R;
import com.velverex.creator.ui.activities.PollQuizResponseActivity;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.PollQuizEntries;

public class PollQuizResponseAdapter extends LoadMoreAdapter {

    public PollQuizResponseAdapter(PollQuizResponseActivity context, int pageSize, int id, View emptyView, View errorView, SwipeRefreshLayout layout, int previousTotal, boolean shouldCheckLoading) {
        super(pageSize, id, emptyView, null, layout, previousTotal, shouldCheckLoading);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseModel simpleItem) {
        // The superclass conversion runs first, then this row's option text and image are filled.
        super.convert(helper, simpleItem);
        final PollQuizEntries item = (PollQuizEntries) simpleItem;
        PollQuizItemBinding binding = (PollQuizItemBinding) helper.getBinding();
        // Responses 0 to 3 map to letters A to D; any other value leaves optionText as it was set
        // before.
        switch (item.getResponse()) {
            case 0:
                binding.optionText.setText("A");
                break;
            case 1:
                binding.optionText.setText("B");
                break;
            case 2:
                binding.optionText.setText("C");
                break;
            case 3:
                binding.optionText.setText("D");
                break;
        }
        // A null or empty URL uses the default drawable; otherwise fit and centerCrop scale the
        // image to the view's size and crop the overflow, and the null callback means load results
        // are not reported.
        if (item.getImageUrl() != null && !item.getImageUrl().equals("")) {
            com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(item.getImageUrl());
            request.fit();
            request.centerCrop();
            request.into(binding.optionImage, null);
        } else {
            binding.optionImage.setImageResource(R.drawable.ic_profile_default);
        }
    }

}

/*
 * Load-more list adapter for the news-source URL rows of an EditAudioFragment. Each
 * NewsSourceViewHolder is given its NewsSources model, its row position and the list size. Its
 * input is filled from the model's URL, it gets a NewsSourceUrlWatcher, and its clear icon is
 * hidden when it is the only row.
 */
package app.ui.content;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.comments.adapter.LoadMoreAdapter;
import app.payment.ui.NewsSourceUrlWatcher;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.R;
import com.velverex.creator.ui.viewHolder.NewsSourceViewHolder;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.NewsSources;

import java.util.Objects;

public class NewsSourceAdapter extends LoadMoreAdapter {
    public final EditAudioFragment parentFragment;

    /**
     * Only the three ints and the boolean reach the superclass; the two views and the refresh
     * layout are not passed on.
     */
    public NewsSourceAdapter(EditAudioFragment fragment, int i, int i2, View view, View view2, SwipeRefreshLayout swipeRefreshLayout, int i3, boolean z) {
        super(i, i2, null, null, null, i3, z);
        this.parentFragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseModel baseModel) {
        if (baseViewHolder instanceof NewsSourceViewHolder) {
            NewsSourceViewHolder holder = (NewsSourceViewHolder) baseViewHolder;
            int adapterPosition = baseViewHolder.getAdapterPosition();
            // The row count is read from the fragment's newsSourceAdapter at bind time, so the
            // clear-icon rule uses the list size at the moment this row is bound.
            int itemCount = this.parentFragment.newsSourceAdapter.getItemCount();
            Objects.requireNonNull(holder);
            NewsSources sources = holder.newsSources = (NewsSources) baseModel;
            holder.selectedIndex = adapterPosition;
            holder.itemCount = itemCount;
            // An empty or null URL clears the field rather than leaving old text in a reused row.
            // The text is set before the watcher is added, so this bind's watcher does not see the
            // change.
            if (!TextUtils.isEmpty(sources.getSourceUrl())) {
                holder.binding.inputField.setText(holder.newsSources.getSourceUrl());
            } else {
                holder.binding.inputField.getText().clear();
            }
            holder.binding.inputField.addTextChangedListener(new NewsSourceUrlWatcher(holder));
            // A single source cannot be removed
            if (holder.itemCount == 1) {
                // 8 is View.GONE and 0 is View.VISIBLE, so with a single row the clear icon is
                // removed and that last source cannot be cleared.
                holder.binding.clearIcon.setVisibility(8);
            } else {
                holder.binding.clearIcon.setVisibility(0);
            }
        }
        // The superclass binding runs for every holder type, after the news-source setup.
        super.convert(baseViewHolder, baseModel);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
        // Each row is inflated from item_news_source through data binding without attaching to the
        // parent, because the RecyclerView attaches it itself.
        return new NewsSourceViewHolder(androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_news_source, viewGroup, false));
    }
}

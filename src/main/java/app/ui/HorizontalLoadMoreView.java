/*
 * Load-more footer that keeps LoadMoreView's layout and other states but uses a different view as
 * the load-end indicator.
 */
package app.ui;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.R;

public class HorizontalLoadMoreView extends LoadMoreView {

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.horizontal_load_more_load_end_view);
    }
}

/*
 * Binds gig winner items in a load-more list: each row gets its GigWinnerContent set on the item
 * binding and its card background image loaded with Picasso.
 */
package app.ui.content;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.content.GigWinnerContent;

import app.comments.adapter.LoadMoreAdapter;
import app.ui.binding.GigWinnerItemBaseBinding;

public class GigWinnerAdapter extends LoadMoreAdapter {

    public GigWinnerAdapter(GigDetailFragment fragment, int totalPages, int layoutItem,
                            View loadingView, View loadingError, SwipeRefreshLayout refreshLayout,
                            int empty, boolean loadMoreState) {
        // Only the page count, item layout, empty value and load-more state reach the base class;
        // the three other base arguments are passed as null.
        super(totalPages, layoutItem, null, null, null, empty, loadMoreState);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseModel baseModel) {
        // The base binding runs first, then the model is cast to GigWinnerContent, so every item
        // given to this adapter must be of that type.
        super.convert(baseViewHolder, baseModel);
        GigWinnerContent gigWinnerContent = (GigWinnerContent) baseModel;
        ((GigWinnerItemBaseBinding) baseViewHolder.getBinding()).setContent(gigWinnerContent);
        com.squareup.picasso.Picasso.get().load(gigWinnerContent.getCardBackgroundImageUrl()).into(((GigWinnerItemBaseBinding) baseViewHolder.getBinding()).backgroundImage, null);
    }
}

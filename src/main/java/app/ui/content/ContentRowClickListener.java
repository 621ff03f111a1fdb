package app.ui.content;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velverex.data.model.content.ContentDetailParent;

// a tap on a post of the list plays it
public final class ContentRowClickListener implements OnItemClickListener {
    public final ContentListFragment3 fragment;

    public ContentRowClickListener(ContentListFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.openContentDetail((ContentDetailParent) adapter.getData().get(position));
    }
}

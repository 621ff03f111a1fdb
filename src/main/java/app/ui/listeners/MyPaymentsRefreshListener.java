/*
 * Load-more callback for the payments list. When the list asks for more items, it calls the
 * activity's loadWalletInfo, the same call MyPaymentsClickListener makes.
 */
package app.ui.listeners;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.velverex.creator.ui.activities.MyPaymentsActivity;

public class MyPaymentsRefreshListener implements OnLoadMoreListener {

    public final MyPaymentsActivity activity;

    public MyPaymentsRefreshListener(MyPaymentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadWalletInfo();
    }
}

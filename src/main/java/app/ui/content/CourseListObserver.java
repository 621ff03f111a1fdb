/*
 * Observes course list responses for ContentListFragment4. On success it feeds the list to the
 * adapter, stops the refresh spinner and records in the channel view model whether courses are
 * missing. On error it shows the adapter's loading error and stops the spinner; other statuses
 * change nothing.
 */
package app.ui.content;

import com.velverex.data.model.Resource;

import java.util.List;

import app.ui.binding.RecyclerRefreshBinding;

public final class CourseListObserver
        implements androidx.lifecycle.Observer {
    public final ContentListFragment4 owner;

    public CourseListObserver(ContentListFragment4 owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        ContentListFragment4 owner = this.owner;
        Resource receivedResponse = (Resource) obj;
        switch (receivedResponse.getStatus()) {
            case SUCCESS:
                owner.contentAdapter.onDataLoaded(
                        (List) receivedResponse.getData());
                ((RecyclerRefreshBinding) owner.binding).swipeRefreshLayout.setRefreshing(false);
                // Checks the adapter's whole data after the load, not just this response. "course"
                // is stored as false when the adapter holds at least one item and as true when its
                // data is empty or null.
                if (owner.contentAdapter.getData() != null && owner.contentAdapter.getData().size() > 0) {
                    owner.channelViewModel.putCheckState("course", false);
                } else {
                    owner.channelViewModel.putCheckState("course", true);
                }
                break;
            case ERROR:
                owner.contentAdapter.showLoadingError();
                ((RecyclerRefreshBinding) owner.binding).swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }
}

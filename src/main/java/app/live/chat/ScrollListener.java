/*
 * Toggles the recorder screen's action button as the message list scrolls: hidden when the last
 * item is visible, shown otherwise.
 */
package app.live.chat;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velverex.creator.live.LiveGoActivity;

import app.ui.binding.RecorderBinding;

public class ScrollListener extends RecyclerView.OnScrollListener {
    public final LiveGoActivity activity;

    public ScrollListener(LiveGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Reads the layout manager from the binding rather than from the recyclerView argument, so
        // this listener belongs on messageList.
        LinearLayoutManager manager =
                (LinearLayoutManager) ((RecorderBinding) activity.binding).messageList.getLayoutManager();
        if (manager != null) {
            // With 20 items the button hides only when position 19 is visible; an empty list
            // compares -1 with -1 and also hides it.
            if (manager.findLastVisibleItemPosition() == manager.getItemCount() - 1) {
                //bottom of list!
                ((RecorderBinding) activity.binding).actionButton.setVisibility(View.GONE);
            } else {
                ((RecorderBinding) activity.binding).actionButton.setVisibility(View.VISIBLE);
            }
        }
    }
}

/*
 * Handles child-view clicks in the edit screen's news source list. A click on the delete view
 * schedules RemoveSourceTask for that row's position after a 100 ms delay; clicks on other child
 * views do nothing.
 */
package app.ui.content;

import android.view.View;

import app.ui.binding.LargeFormBinding;
import com.velverex.creator.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.Objects;

public final class ItemDeleteClickListener implements OnItemChildClickListener {
    public final EditAudioFragment fragment;

    public ItemDeleteClickListener(EditAudioFragment editAudioFragment) {
        this.fragment = editAudioFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter listAdapter, View view, int i) {
        EditAudioFragment editAudioFragment = this.fragment;
        Objects.requireNonNull(editAudioFragment);
        // Posting to the list view runs the removal on the UI thread a moment later rather than
        // inside the adapter's click callback.
        if (view.getId() == R.id.delete) {
            ((LargeFormBinding) editAudioFragment.binding).itemsList.postDelayed(new RemoveSourceTask(editAudioFragment, i), 100);
        }
    }
}

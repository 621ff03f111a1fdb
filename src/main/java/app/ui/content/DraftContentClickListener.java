/*
 * Reopens a draft in the upload flow when a row of ContentListFragment's list is tapped: the
 * tapped row's ContentDetailParent is sent to UploadContentActivity as the "DraftContent" extra.
 */
package app.ui.content;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.velverex.creator.ui.activities.UploadContentActivity;
import com.velverex.data.model.content.ContentDetailParent;

public final class DraftContentClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ContentListFragment owner;

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Fragment fragment = this.owner;
        ComponentActivity activity = fragment.getActivity();
        Context context = fragment.getContext();
        ContentDetailParent parent = (ContentDetailParent) baseQuickAdapter.getData().get(i);
        Intent intent = new Intent(context, UploadContentActivity.class);
        intent.putExtra("DraftContent", parent);
        // Started from the activity rather than the fragment, so the result for request code 5890
        // is delivered to the activity's onActivityResult, not to the fragment's.
        activity.startActivityForResult(intent, 5890);
    }

    public DraftContentClickListener(ContentListFragment owner) {
        this.owner = owner;
    }
}

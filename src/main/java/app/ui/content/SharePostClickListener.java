/*
 * Click handler that opens a ShareBottomSheet for a GigDetailFragment's contentParent. It passes
 * null as the second argument and the share_content string as the third.
 */
package app.ui.content;

import android.view.View;

import com.velverex.creator.R;

public final class SharePostClickListener implements View.OnClickListener {
    public final GigDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        GigDetailFragment fragment = this.fragment;
        app.util.ImageBindingAdapters.showBottomSheet(fragment.getActivity(), ShareBottomSheet.newInstance(fragment.contentParent, null, fragment.getString(R.string.share_content)));
    }

    public SharePostClickListener(GigDetailFragment gigDetailFragment) {
        this.fragment = gigDetailFragment;
    }
}

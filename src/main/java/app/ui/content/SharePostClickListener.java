package app.ui.content;

import android.view.View;

import com.velverex.creator.R;

public final class SharePostClickListener implements View.OnClickListener {
    public final GigDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        GigDetailFragment fragment = this.fragment;
        n.h.c.m.r.a.r0.b2(fragment.n(), ShareBottomSheet.newInstance(fragment.contentParent, null, fragment.F(R.string.share_content)));
    }

    public SharePostClickListener(GigDetailFragment gigDetailFragment) {
        this.fragment = gigDetailFragment;
    }
}

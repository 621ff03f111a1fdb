package app.ui.content;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velverex.data.model.Tip;

import app.util.ImageBindingAdapters;

// A tip card on the rewards screen: opens the tip's page
public final class TipClickListener implements OnItemClickListener {
    public final RewardsFragment fragment;

    public TipClickListener(RewardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Tip tip = (Tip) adapter.getData().get(position);
        if (tip.getWebViewUrl() != null && !tip.getWebViewUrl().isEmpty()) {
            ImageBindingAdapters.openUrl(fragment.getActivity(), tip.getWebViewUrl());
        }
    }
}

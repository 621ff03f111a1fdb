/*
 * Exposes the filter text view and the tips RecyclerView of a tips screen. gigs, tipsNTricks and
 * tipsToEarnMore are accepted by the constructor but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TipsBinding extends ViewDataBinding {
    public final TextView filter;

    public final RecyclerView tipsRecyclerView;

    public TipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView filter
            , TextView gigs, TextView tipsNTricks, RecyclerView tipsRecyclerView, TextView tipsToEarnMore
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filter = filter;
        this.tipsRecyclerView = tipsRecyclerView;
    }
}

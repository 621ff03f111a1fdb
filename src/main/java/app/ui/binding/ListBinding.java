/*
 * Exposes a list screen's retry button and item RecyclerView as final fields; the constructor
 * passes the root to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListBinding extends ViewDataBinding {

    public final MaterialButton retryButton;
    public final RecyclerView itemList;

    /**
     * emptyText is received without a field, so only the two views are reachable through this
     * binding.
     */
    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton retryButton, RecyclerView itemList, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.itemList = itemList;
    }

}

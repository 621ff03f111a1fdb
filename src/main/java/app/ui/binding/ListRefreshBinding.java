/*
 * Abstract binding base for a layout with a SwipeRefreshLayout, a RecyclerView, an action button
 * and a message text. The subclass supplies the views, and the button, list and refresh layout are
 * stored as final fields after the superclass constructor runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ListRefreshBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , RecyclerView listView
        , TextView messageText
        , SwipeRefreshLayout refreshLayout
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}

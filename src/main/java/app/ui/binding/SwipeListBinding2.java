/*
 * Abstract base that holds a list screen's views: two buttons, a RecyclerView and its
 * SwipeRefreshLayout, plus a CategoryViewModel variable. Concrete bindings pass the mapped views
 * to its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.comment.audio.CategoryViewModel;

public abstract class SwipeListBinding2 extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final MaterialButton actionButton;
    @androidx.annotation.NonNull
    public final MaterialButton secondaryButton;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final SwipeRefreshLayout swipeRefresh;
    // variables
    public CategoryViewModel viewModel;

    public SwipeListBinding2(Object bindingComponent, View root, int localFieldCount
        , MaterialButton actionButton
        , View divider
        , MaterialButton secondaryButton
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        , TextView toolbarTitle
        ) {
        // localFieldCount sets how many observed-object slots the base binding keeps.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}

/*
 * Abstract data-binding holder for a pull-to-refresh list screen. It exposes the RecyclerView, the
 * SwipeRefreshLayout, and an empty-state image and text as final fields. The constructor also
 * receives a FrameLayout and a loader view but keeps no reference to them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {

  @NonNull public final ImageView emptyImage;

  @NonNull public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull public final TextView emptyText;

  public SwipeRefreshListBinding(
    Object bindingComponent,
    View root,
    int localFieldCount,
    ImageView emptyImage,
    RecyclerView recyclerView,
    SwipeRefreshLayout swipeRefresh,
    TextView emptyText,
    FrameLayout frameLayout, View loader) {
    super(bindingComponent, root, localFieldCount);
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
  }
}

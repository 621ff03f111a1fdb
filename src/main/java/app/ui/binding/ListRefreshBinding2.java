/*
 * Holds the views of a refreshable list screen as final fields for subclasses and callers: a retry
 * button, an empty-state image, a progress bar, the recycler view and the swipe-refresh layout.
 * The constructor passes the local field count up to ViewDataBinding and keeps five of the seven
 * views it receives. The ConstraintLayout and plain View arguments are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ListRefreshBinding2 extends ViewDataBinding {

    public final MaterialButton retryButton;
    public final ImageView emptyImage;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public ListRefreshBinding2(Object bindingComponent , View root , int localfieldCount, MaterialButton actionButton , ImageView imageView , ProgressBar progressBar1 , RecyclerView recyclerView , SwipeRefreshLayout swipeRefreshLayout , ConstraintLayout layout , View view) {
        super(bindingComponent, root, localfieldCount);
        this.retryButton = actionButton;
        this.emptyImage = imageView;
        this.progressBar = progressBar1;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }


}

/*
 * Gives a list screen with swipe-to-refresh typed access to its two buttons, progress bar,
 * RecyclerView, container, divider, empty-state text and seek bar, and carries a
 * ContentCreationViewModel in mViewModel. The constructor passes the root to ViewDataBinding and
 * stores nine of its fourteen view arguments. The action text, action bar, empty icon, back button
 * and title have no field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.content.ContentCreationViewModel;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout container;
    public final View divider;
    public final TextView emptyText;
    public final SwipeRefreshLayout swipeRefresh;
    public final AppCompatSeekBar seekBar;

    // variables
    public ContentCreationViewModel mViewModel;

    /**
     * Arguments are positional: firstButton and secondButton share a type, so swapping them still
     * compiles but crosses their fields.
     */
    public ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionText, ConstraintLayout actionBar, MaterialButton firstButton
        , MaterialButton secondButton, ProgressBar progressBar, RecyclerView recyclerView
        , ConstraintLayout container, View divider, ImageView emptyIcon
        , TextView emptyText, SwipeRefreshLayout swipeRefresh, ImageView backButton
        , AppCompatSeekBar seekBar, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.container = container;
        this.divider = divider;
        this.emptyText = emptyText;
        this.swipeRefresh = swipeRefresh;
        this.seekBar = seekBar;
    }
}

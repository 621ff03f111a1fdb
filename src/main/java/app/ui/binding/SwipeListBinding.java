/*
 * Abstract data-binding base for a swipe-to-refresh list screen with a payout action: the
 * constructor keeps seven of the views it receives and leaves the PaymentViewModel field null for
 * later assignment.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.comment.audio.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class SwipeListBinding extends ViewDataBinding {

    public SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyIcon, MaterialButton retryView, View recyclerView, MaterialButton footer
        , TextView emptyText, ImageView errorIcon, TextView errorText, RecyclerView recyclerView1
        , SwipeRefreshLayout swipeRefreshLayout, FrameLayout root, TextView titleText, TextView message
        , MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // Several views are stored under other names: retryView as retryButton, footer as
        // loadMoreButton, errorText as walletAmount, recyclerView1 as list, swipeRefreshLayout as
        // swipeRefresh and actionButton as payoutButton.
        this.retryButton = retryView;
        this.loadMoreButton = footer;
        this.emptyText = emptyText;
        this.walletAmount = errorText;
        this.list = recyclerView1;
        this.swipeRefresh = swipeRefreshLayout;
        this.payoutButton = actionButton;
    }

    public final MaterialButton retryButton;

    public final MaterialButton loadMoreButton;

    public final TextView emptyText;

    public final TextView walletAmount;

    public final RecyclerView list;

    public final SwipeRefreshLayout swipeRefresh;

    public final MaterialButton payoutButton;

    public PaymentViewModel viewModel;

}

package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class LoadingListBinding extends ViewDataBinding {

    public final ProgressBar loadingBar;
    public final RecyclerView itemList;
    public final MaterialButton retryButton;

    public LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ProgressBar loadingBar, RecyclerView itemList, TextView emptyState,
                                 TextView title, MaterialButton errorRetryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingBar = loadingBar;
        this.itemList = itemList;
        this.retryButton = errorRetryButton;
    }

}

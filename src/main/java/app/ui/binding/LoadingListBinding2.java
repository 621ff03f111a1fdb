/*
 * Abstract base that keeps a ProgressBar and RecyclerView for subclasses and forwards the
 * component, root and observable-slot count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingListBinding2 extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public LoadingListBinding2(Object copyBackgroundToScratch, View errorView, int i, ProgressBar progressBar2, RecyclerView recyclerView) {
        super(copyBackgroundToScratch, errorView, i);
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView;
    }

}

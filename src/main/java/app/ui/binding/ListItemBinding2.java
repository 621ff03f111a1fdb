/*
 * Abstract holder for a list section's views: image, title, subtitle, action button, progress bar,
 * RecyclerView and empty-state text. It also has a public GigsContentViewModel field for
 * subclasses to bind. The constructor passes its first three arguments to ViewDataBinding and
 * stores seven of the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.comment.audio.GigsContentViewModel;

public abstract class ListItemBinding2 extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final TextView emptyText;

    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Public and non-final so a subclass or caller can assign it.
     */
    public GigsContentViewModel viewModel;

    public ListItemBinding2(Object copyBackgroundToScratch, View errorView, int i, ImageView imageView2, View divider, TextView titleText2, MaterialButton actionButton2, ProgressBar progressBar2, RecyclerView recyclerView2, TextView emptyText2, View buttonsLayout, TextView subtitleText2) {
        super(copyBackgroundToScratch, errorView, i);
        this.imageView = imageView2;
        this.titleText = titleText2;
        this.actionButton = actionButton2;
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
        this.emptyText = emptyText2;
        this.subtitleText = subtitleText2;
    }

}

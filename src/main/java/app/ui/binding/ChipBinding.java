/*
 * Holds a Chip and a TextView from its layout, plus a public DashboardViewModel slot that the
 * constructor does not set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import app.comment.audio.DashboardViewModel;

@SuppressWarnings("unused")
public abstract class ChipBinding extends ViewDataBinding {

    public DashboardViewModel viewModel;

    @NonNull
    public final Chip chip;

    @NonNull
    public final TextView label;

    /**
     * The chip field takes chip2, the parameter typed Chip, not the TextView parameter named chip.
     * label takes the label parameter, and the hint view is not stored.
     */
    public ChipBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, Chip chip2, TextView hint, TextView label,
                              TextView chip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip2;
        this.label = label;


    }

}

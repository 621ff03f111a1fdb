package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PollBinding extends ViewDataBinding {

    public final AppCompatSeekBar firstBar;

    public final AppCompatSeekBar secondBar;

    public final AppCompatSeekBar thirdBar;

    public final AppCompatSeekBar fourthBar;

    public final ConstraintLayout thirdContainer;

    public final ConstraintLayout fourthContainer;

    public final TextView firstValue;

    public final TextView firstLabel;

    public final TextView secondValue;

    public final TextView secondLabel;

    public final TextView thirdValue;

    public final TextView thirdLabel;

    public final TextView fourthValue;

    public final TextView fourthLabel;

    public final TextView questionText;

    public final TextView responseCountText;

    public final TextView responseText;

    public final TextView firstMarker;

    public final TextView secondMarker;

    public final TextView thirdMarker;

    public final TextView fourthMarker;

    public final View divider;

    public final View headerView;

    public PollBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatSeekBar firstBar, AppCompatSeekBar secondBar, AppCompatSeekBar thirdBar, AppCompatSeekBar fourthBar,
            ConstraintLayout thirdContainer, ConstraintLayout fourthContainer,
            TextView firstValue, TextView firstLabel, TextView secondValue, TextView secondLabel,
            TextView thirdValue, TextView thirdLabel, TextView fourthValue, TextView fourthLabel,
            TextView questionText, TextView responseCountText, TextView responseText,
            TextView firstMarker, TextView secondMarker, TextView thirdMarker, TextView fourthMarker, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.firstValue = firstValue;
        this.firstLabel = firstLabel;
        this.secondValue = secondValue;
        this.secondLabel = secondLabel;
        this.thirdValue = thirdValue;
        this.thirdLabel = thirdLabel;
        this.fourthValue = fourthValue;
        this.fourthLabel = fourthLabel;
        this.questionText = questionText;
        this.responseCountText = responseCountText;
        this.responseText = responseText;
        this.firstMarker = firstMarker;
        this.secondMarker = secondMarker;
        this.thirdMarker = thirdMarker;
        this.fourthMarker = fourthMarker;
        this.divider = divider;
        this.headerView = root;
    }
}

/*
 * Abstract base binding for a content post item that keeps references to its image, title, action
 * button, date, status and delete button so callers can fill and wire them. The views, comments,
 * duration and likes texts and the last text view are accepted by the constructor but not stored.
 * The detailParent slot holds a GigsContentViewModel; nothing shown here rebinds when it is
 * written.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.comment.audio.GigsContentViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ContentPostBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleText;
    public final MaterialButton actionButton;
    public final TextView dateText;
    public final TextView statusText;
    public final MaterialButton deleteButton;

    public GigsContentViewModel detailParent;

    public ContentPostBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, TextView titleText, MaterialButton actionButton, TextView dateText,
            TextView statusText, TextView viewsText, TextView commentsText, TextView durationText,
            TextView likesText, MaterialButton deleteButton, TextView rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.dateText = dateText;
        this.statusText = statusText;
        this.deleteButton = deleteButton;
    }

}

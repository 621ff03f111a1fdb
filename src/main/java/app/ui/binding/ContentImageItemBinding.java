/*
 * Abstract data-binding holder for an item view with an image and a title, exposing both views and
 * a SuggestedContentImage field that concrete subclasses receive through setContentImage.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velverex.data.model.SuggestedContentImage;

public abstract class ContentImageItemBinding extends ViewDataBinding {

    public SuggestedContentImage mContentImage;

    public final ImageView image;
    public final TextView title;

    public ContentImageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
    }

    /**
     * Concrete subclasses implement this; the base class itself never assigns mContentImage.
     */
    public abstract void setContentImage(SuggestedContentImage ContentImage);
}

/*
 * Abstract base binding that keeps only the RecyclerView of a list layout; the image, holder,
 * title, action and message views given to its constructor are not stored, so subclasses hold them
 * if needed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, FrameLayout holderLayout, RecyclerView recyclerView,
            TextView titleText, TextView actionText, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}

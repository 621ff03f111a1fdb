/*
 * Abstract base for binding a list screen's views: the data-binding constructor receives views
 * already found in the layout and keeps a back button, a ConstraintLayout group and a RecyclerView
 * as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupListBinding extends ViewDataBinding {

    /**
     * header is stored as groupView and recyclerView as itemsList, and localFieldCount goes
     * straight to ViewDataBinding.
     */
    public GroupListBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton,
                            View divider, Group header, TextView headingText,
                            ImageView logoImage, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.groupView = header;
        this.itemsList = recyclerView;
    }

    public final ImageView backButton;
    public final Group groupView;
    public final RecyclerView itemsList;
}

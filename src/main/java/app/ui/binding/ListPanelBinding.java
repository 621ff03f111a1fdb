/*
 * Abstract binding base for a list panel. The constructor forwards the component, root and local
 * field count to ViewDataBinding. It then keeps the action button, RecyclerView and Group as final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListPanelBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;

    /**
     * A ConstraintLayout Group, so one visibility change applies to every view it references.
     */
    public final Group group;

    public ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, RecyclerView recyclerView, Group group, ImageView imageView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.group = group;
    }
}

/*
 * Abstract binding base that holds a MaterialButton and a RecyclerView from a layout for
 * subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {

    /**
     * Of the four views passed in, scrollToBottom becomes primaryButton and the RecyclerView
     * scrollToBottomIcon becomes itemsList; arguments are matched by position, not by name.
     */
    public ButtonListBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton scrollToBottom,
                             View scrollToBottomContainer, RecyclerView scrollToBottomIcon, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = scrollToBottom;
        this.itemsList = scrollToBottomIcon;
    }

    public final MaterialButton primaryButton;
    public final RecyclerView itemsList;
}

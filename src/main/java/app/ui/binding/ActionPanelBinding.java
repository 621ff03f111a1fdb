/*
 * Abstract binding base for an action-panel layout. The constructor forwards the component, root
 * and local field count to ViewDataBinding. It then stores the cancel and save buttons, list,
 * divider, container, icon and title views as final fields that subclasses and callers read
 * directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.content.ContentCreationViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ActionPanelBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;

    public final MaterialButton saveButton;

    public final RecyclerView itemList;

    public final View divider;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final TextView titleText;

    /**
     * This field is not final and the constructor does not set it, so it stays null until a
     * subclass or caller assigns a view model.
     */
    public ContentCreationViewModel mViewModel;

    public ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton cancelButton, MaterialButton saveButton, RecyclerView itemList, View divider
            , ConstraintLayout container, ImageView icon, TextView titleText, TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.itemList = itemList;
        this.divider = divider;
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
    }
}

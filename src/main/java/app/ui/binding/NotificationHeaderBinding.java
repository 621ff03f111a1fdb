/*
 * Abstract binding base that forwards its constructor arguments to ViewDataBinding and exposes a
 * mutable NotificationHeader field, null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velverex.data.model.NotificationHeader;

public abstract class NotificationHeaderBinding extends ViewDataBinding {

    public NotificationHeader mHeader;

    public NotificationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

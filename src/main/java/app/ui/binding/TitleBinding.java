/*
 * Adds only a @Bindable Title field to ViewDataBinding, with no view references and no binding
 * logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velverex.data.model.Title;

public abstract class TitleBinding extends ViewDataBinding {

    @Bindable
    public Title mTitle;

    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

/*
 * Holds the Tag shown by a layout in mTag and exposes no views; the constructor only forwards the
 * root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velverex.data.model.Tag;

public abstract class TagBinding extends ViewDataBinding {

    // variables
    public Tag mTag;

    public TagBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

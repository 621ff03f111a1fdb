/*
 * Abstract binding base for a search layout with a keyword input, a result list, a progress frame,
 * an alert text and an image overlay. Its constructor forwards the component, root and field count
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding extends ViewDataBinding {

    public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView alertText
        , EditText keywordInput
        , RecyclerView listView
        , FrameLayout progressBar
        , View searchImageOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract data-binding base for a list layout; of the views handed in, only the RecyclerView is
 * kept, exposed under the name list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithProgressBinding extends ViewDataBinding {

    public ListWithProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progress, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = recyclerView;
    }

    public final RecyclerView list;

}

/*
 * Abstract binding base for a layout whose RelativeLayout root holds an underlined text view. The
 * subclass passes both views in, and the root layout is kept as a final field after
 * ViewDataBinding is initialised.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.customViews.UnderlineTextView;

public abstract class UnderlineBaseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    public UnderlineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , UnderlineTextView view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}

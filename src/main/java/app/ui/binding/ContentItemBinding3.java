/*
 * Holds a root constraint layout and left and right frame containers, together with a bindable
 * ContentCreationViewModel that is assigned through the abstract setViewModel implemented by a
 * concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.content.ContentCreationViewModel;

public abstract class ContentItemBinding3 extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout leftContainer;
    @NonNull
    public final android.widget.FrameLayout rightContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Bindable
    public ContentCreationViewModel mViewModel;

    public ContentItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView stateTextView
        , android.widget.FrameLayout leftContainer
        , android.widget.FrameLayout rightContainer
        , android.widget.TextView privacyStatusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

    /**
     * The argument may be null per its annotation; the implementation decides how mViewModel and
     * the views respond to it.
     */
    public abstract void setViewModel(@Nullable ContentCreationViewModel viewModel);

}

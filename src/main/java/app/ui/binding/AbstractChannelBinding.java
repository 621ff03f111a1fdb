/*
 * Base binding for a layout that accepts many views in its constructor but keeps none of them.
 * Only the binding component, root view and local field count reach ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractChannelBinding extends ViewDataBinding {

    /**
     * Every view argument is dropped after the super call, so a subclass that needs one must keep
     * its own reference.
     */
    public AbstractChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View coin, EditText coinAmount, EditText commentField,
        TextView commentText, Guideline guideline1, Guideline guideline2,
        Guideline guidelineComment, ImageView heart1, ImageView heart2,
        TextView labelText, TextView labelText2,
        EditText passwordField, TextView passwordMessage,
        FrameLayout progressBar, ProgressBar progressBar1,
        TextView selectCategoryMessage) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}

/*
 * Base binding for a message layout that keeps three text views and an avatar image as public
 * fields. It also has a mutable mMessage slot for the VelverexMessage being shown, which the
 * constructor leaves null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.live.model.VelverexMessage;

public abstract class AbstractVelverexMessageBinding extends ViewDataBinding {
    public VelverexMessage mMessage;
    public final TextView textA;
    public final TextView textB;
    public final ImageView avatar;
    public final TextView textC;

    public AbstractVelverexMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView textA, TextView textB,
        ImageView avatar, TextView textC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textA = textA;
        this.textB = textB;
        this.avatar = avatar;
        this.textC = textC;
    }

}

/*
 * Holds the image and text views of a layout showing one ContestOption, plus two public slots for
 * the option itself, which the constructor leaves unset.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.main.creator.media.effect.ContestOption;

@SuppressWarnings("unused")
public abstract class AvatarTextBinding extends ViewDataBinding {

    /**
     * item holds the option as a plain value, while itemObservable wraps one in a MutableLiveData;
     * the constructor assigns neither, so both stay null until set from outside.
     */
    public ContestOption item;

    public androidx.lifecycle.MutableLiveData<ContestOption> itemObservable;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView titleText;

    /**
     * Only the avatar image and title text are stored; the other arguments are forwarded to
     * ViewDataBinding.
     */
    public AvatarTextBinding(Object _bindingComponent, View _root,
                             int _localFieldCount, ImageView avatarImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }
}

/*
 * Keeps the avatar image, name text and subscriber count text of a channel layout, plus a
 * @Bindable ChannelDetails field; the class declares no setter and no binding logic for that
 * field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velverex.data.model.channel.ChannelDetails;

public abstract class ChannelDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView subscribersText;

    /**
     * Starts null, and with no setter declared here it holds a value only once code outside this
     * class assigns it.
     */
    @Bindable
    public ChannelDetails mChannelDetails;

    public ChannelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.TextView subscribersText
        , android.widget.ImageView avatarImage
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subscribersText = subscribersText;
    }

}

/*
 * Gives a data binding base class typed access to four views and the message they display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.live.model.VelverexMessage;

public abstract class LiveMessageBinding extends ViewDataBinding {

    public final TextView acceptRequestButton;
    public final ImageView cancelRequestButton;
    public final TextView nameText;
    public final ImageView profileImage;

    /**
     * Not final, unlike the views: it starts null and can be reassigned after construction.
     */
    public VelverexMessage message;

    public LiveMessageBinding(Object bindingComponent, View root, int localFieldCount,
            TextView acceptRequestButton, ImageView cancelRequestButton, TextView nameText, ImageView profileImage) {
        // The base class is initialized first; each view reference is then fixed for the binding's
        // lifetime.
        super(bindingComponent, root, localFieldCount);
        this.acceptRequestButton = acceptRequestButton;
        this.cancelRequestButton = cancelRequestButton;
        this.nameText = nameText;
        this.profileImage = profileImage;
    }

}

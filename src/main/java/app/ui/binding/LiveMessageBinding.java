package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.live.model.VelverexMessage;

public abstract class LiveMessageBinding extends ViewDataBinding {

    public final TextView timeText;
    public final ImageView avatarImage;
    public final TextView bodyText;
    public final ImageView badgeImage;

    public VelverexMessage message;

    public LiveMessageBinding(Object bindingComponent, View root, int localFieldCount,
            TextView timeText, ImageView avatarImage, TextView bodyText, ImageView badgeImage) {
        super(bindingComponent, root, localFieldCount);
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.bodyText = bodyText;
        this.badgeImage = badgeImage;
    }

}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseGigCardBinding extends ViewDataBinding {

    public final ImageView backgroundImage;

    public final TextView bodyText;

    public final MaterialButton closeButton;

    public final TextView coinsText;

    public final TextView headText;

    public final ImageView imageView;

    public final MaterialButton viewMoreButton;

    public BaseGigCardBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backgroundImage, TextView bodyText, MaterialButton closeButton, TextView coinsText,
            TextView headText, ImageView imageView, MaterialButton viewMoreButton) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.bodyText = bodyText;
        this.closeButton = closeButton;
        this.coinsText = coinsText;
        this.headText = headText;
        this.imageView = imageView;
        this.viewMoreButton = viewMoreButton;
    }
}

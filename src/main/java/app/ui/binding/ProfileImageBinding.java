/*
 * Stores the name text, shaped photo image and subtitle text of a profile layout for direct
 * access. The badge view is accepted but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unused")
public abstract class ProfileImageBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    @NonNull
    public final ShapeableImageView photoImage;

    @NonNull
    public final TextView subtitleText;

    /**
     * The parameter order is badge, name, photo and subtitle. Callers must match it, because the
     * two TextView parameters can be swapped without a compile error.
     */
    public ProfileImageBinding(Object _bindingComponent, View _root,
                               int _localFieldCount,ImageView badge,
                               TextView nameText,
                               ShapeableImageView photoImage,
                               TextView subtitleText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.photoImage = photoImage;
        this.subtitleText = subtitleText;
    }
}

/*
 * Abstract data-binding class holding a gig banner layout's card, image, title and subtitle views,
 * plus a banner model field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.velverex.data.model.user.GigBannerPojo;

public abstract class GigBannerBinding extends ViewDataBinding {

    /**
     * Hands the first three arguments to ViewDataBinding, then stores the views, with textView2 as
     * the title and textView3 as the subtitle.
     */
    public GigBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView card, ImageView imageView, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = imageView;
        this.title = textView2;
        this.subtitle = textView3;
    }

    public final MaterialCardView card;

    public final ImageView image;

    public final TextView title;

    public final TextView subtitle;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public GigBannerPojo banner;

}

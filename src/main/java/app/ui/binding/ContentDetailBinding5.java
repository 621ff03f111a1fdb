/*
 * Holds thirteen views of a content detail layout (six Material buttons, five text views, a
 * thumbnail image and a constraint layout) plus a bindable ContentDetailParent field whose setter
 * a concrete subclass must implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velverex.data.model.content.ContentDetailParent;

public abstract class ContentDetailBinding5 extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton downloadButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton favoriteButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton likeButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton moreButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton playButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    @NonNull
    public final android.widget.ImageView thumbnailImage;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView genreText;
    @NonNull
    public final android.widget.TextView ratingText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.google.android.material.button.MaterialButton watchButton;

    @Bindable
    public ContentDetailParent mContentDetail;

    /**
     * Arguments are positional and do not follow the field order, so the subclass must pass views
     * in exactly this sequence; eight parameters share the MaterialButton type, so swapping two of
     * them still compiles but puts the wrong view into a field.
     */
    public ContentDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton downloadButton
        , android.widget.TextView durationText
        , android.widget.ImageView thumbnailImage
        , com.google.android.material.button.MaterialButton favoriteButton
        , com.google.android.material.button.MaterialButton extraButton
        , android.widget.TextView descriptionText
        , com.google.android.material.button.MaterialButton playButton
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout detailsLayout
        , com.google.android.material.button.MaterialButton watchButton
        , android.widget.TextView genreText
        , com.google.android.material.button.MaterialButton likeButton
        , com.google.android.material.button.MaterialButton otherButton
        , com.google.android.material.button.MaterialButton moreButton
        , android.widget.TextView ratingText
    ) {
        // Each field is final and is set exactly once here, after the base constructor has
        // finished.
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadButton = downloadButton;
        this.favoriteButton = favoriteButton;
        this.likeButton = likeButton;
        this.moreButton = moreButton;
        this.playButton = playButton;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
        this.descriptionText = descriptionText;
        this.durationText = durationText;
        this.genreText = genreText;
        this.watchButton = watchButton;
        this.ratingText = ratingText;
    }

    public abstract void setContentDetail(@Nullable ContentDetailParent contentDetail);

}

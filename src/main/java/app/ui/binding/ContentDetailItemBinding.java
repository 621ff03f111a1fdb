/*
 * Abstract ViewDataBinding base that stores ten views and a GigsContentViewModel slot,
 * mContentItem, for subclasses to bind. The constructor assigns fields by argument position, so
 * field names and parameter names differ: titleText takes the commentCount argument, subtitleText
 * takes titleText, iconImage takes sortingOption and countText takes sortingCriteria.
 */
package app.ui.binding;

import android.view.View;

public abstract class ContentDetailItemBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final com.google.android.material.button.MaterialButton actionButton1;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final com.google.android.material.button.MaterialButton actionButton2;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView countText;
    public final com.google.android.material.button.MaterialButton moreButton;
    public final android.view.View divider;
    public final com.google.android.material.button.MaterialButton shareButton;
    /**
     * mContentItem has no setter in this class; it is a public field that is assigned and read
     * directly.
     */
    public app.comment.audio.GigsContentViewModel mContentItem;

    public ContentDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView, com.google.android.material.button.MaterialButton expandButton
        , android.widget.TextView commentCount, android.widget.TextView titleText
        , com.google.android.material.button.MaterialButton shareButton, android.widget.ImageView sortingOption
        , android.widget.TextView sortingCriteria, com.google.android.material.button.MaterialButton playIconButton
        , android.view.View subtitleDivider, com.google.android.material.button.MaterialButton playButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.actionButton1 = expandButton;
        // Position, not name, decides the mapping, so a caller wanting a view in titleText must
        // pass it as the third view argument.
        this.titleText = commentCount;
        this.subtitleText = titleText;
        this.actionButton2 = shareButton;
        this.iconImage = sortingOption;
        this.countText = sortingCriteria;
        this.moreButton = playIconButton;
        this.divider = subtitleDivider;
        // shareButton holds the last argument, playButton, while actionButton2 holds the argument
        // named shareButton and moreButton holds playIconButton.
        this.shareButton = playButton;
    }
}

/*
 * Abstract ViewDataBinding base for a winner card: it keeps nine of its sixteen view arguments as
 * final fields and declares setContent plus an mContent slot for a GigWinnerContent.
 * GigWinnerItemBinding supplies the views from its mapped array and implements setContent. The
 * delta labels, three-dots and content-share buttons, divider and play icon are accepted but not
 * stored.
 */
package app.ui.binding;

import android.view.View;

public abstract class GigWinnerItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView backgroundImage;
    public final com.google.android.material.button.MaterialButton playButton;
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView creatorNameText;
    public final android.widget.ImageView cardImage;
    public final com.google.android.material.button.MaterialButton shareButton;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.TextView dateText;
    /**
     * Written by setContent and read by executeBindings; null is allowed and leaves every bound
     * value null, false or zero.
     */
    public com.velverex.data.model.content.GigWinnerContent mContent;

    public GigWinnerItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backgroundImage, com.google.android.material.button.MaterialButton playButton, android.widget.TextView commentCountDelta
        , android.widget.ImageView avatarImage, com.google.android.material.button.MaterialButton contentShare
        , com.google.android.material.button.MaterialButton contentThreeDots, android.widget.TextView titleText
        , android.widget.TextView creatorNameText, android.view.View divider, android.widget.ImageView cardImage
        , com.google.android.material.button.MaterialButton listenerShare, android.widget.TextView listenCountDelta
        , com.google.android.material.card.MaterialCardView cardView, com.google.android.material.button.MaterialButton playButtonIcon
        , android.widget.TextView positionDelta, android.widget.TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.playButton = playButton;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.creatorNameText = creatorNameText;
        this.cardImage = cardImage;
        // shareButton holds the listenerShare argument, not contentShare; GigWinnerItemBinding
        // fills it from slot 9 and shows the listen count on it.
        this.shareButton = listenerShare;
        this.cardView = cardView;
        this.dateText = dateText;
    }
    /**
     * GigWinnerItemBinding's version stores the content, marks it dirty and requests a rebind; the
     * views change only when executeBindings runs.
     */
    public abstract void setContent(com.velverex.data.model.content.GigWinnerContent content);
}

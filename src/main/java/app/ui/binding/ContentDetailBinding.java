/*
 * Gives a content detail screen typed access to its play, share, like and download buttons, cover
 * image, title and description. The constructor passes the root to ViewDataBinding and stores
 * eight of its twelve view arguments as final fields, while mContentDetail holds the bound item
 * and starts null until assigned from outside this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.data.model.content.ContentDetailParent;

public abstract class ContentDetailBinding extends ViewDataBinding {

    public final MaterialButton playButton;
    public final ImageView coverImage;
    public final TextView titleText;
    public final MaterialButton shareButton;
    public final ConstraintLayout rootLayout;
    public final MaterialButton likeButton;
    public final MaterialButton downloadButton;
    public final TextView descriptionText;

    // variables
    public ContentDetailParent mContentDetail;

    /**
     * Several arguments share the MaterialButton type, so their order decides which button each
     * field points at; passing them out of order would still compile and cross the fields.
     */
    public ContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton playButton, ImageView coverImage, MaterialButton actionButton
        , MaterialButton fab, TextView titleText, MaterialButton shareButton
        , ConstraintLayout rootLayout, MaterialButton shareAction, MaterialButton likeButton
        , MaterialButton notesButton, MaterialButton downloadButton, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.rootLayout = rootLayout;
        this.likeButton = likeButton;
        this.downloadButton = downloadButton;
        this.descriptionText = descriptionText;
    }
}

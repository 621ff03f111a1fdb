/*
 * Binds a winner card layout to one GigWinnerContent: the card title and image, the winning
 * content's title, image, date, listen and comment counts, and its creator's name and photo. The
 * constructor maps an eighteen-slot view array, passes sixteen views to GigWinnerItemBaseBinding,
 * keeps the profile image and card title itself, and schedules a first bind. setContent raises
 * dirty bit 0x1 and invalidateAll raises 0x2. executeBindings takes and clears both under the
 * lock, reads the content chain, then pushes every value to its view in one pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velverex.creator.R;

public class GigWinnerItemBinding extends GigWinnerItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 10 to 17; slots 0 to 9 are located through binding tags, with slot 0 the root
     * MaterialCardView.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.position_delta, 12);
        sViewsWithIds.put(R.id.content_three_dots, 13);
        sViewsWithIds.put(R.id.play_button, 14);
        sViewsWithIds.put(R.id.commentCountDelta, 15);
        sViewsWithIds.put(R.id.listenCountDelta, 16);
        sViewsWithIds.put(R.id.content_share, 17);
    }
    // views
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    public final android.widget.TextView cardTitleText;

    public GigWinnerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eighteen slots cover indices 0 to 17, the largest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private GigWinnerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; for instance slot 8 becomes
        // playButton, and slot 9 becomes the shareButton field through the listenerShare
        // parameter.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10], (MaterialButton) bindings[8], (TextView) bindings[15]
            , (ImageView) bindings[5], (MaterialButton) bindings[17], (MaterialButton) bindings[13]
            , (TextView) bindings[7], (TextView) bindings[4], (View) bindings[11]
            , (ImageView) bindings[1], (MaterialButton) bindings[9], (TextView) bindings[16]
            , (MaterialCardView) bindings[0], (MaterialButton) bindings[14], (TextView) bindings[12]
            , (TextView) bindings[6]);
        // Tags are cleared on the tagged views that receive data below once mapping has used them.
        this.playButton.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.creatorNameText.setTag(null);
        this.cardImage.setTag(null);
        this.shareButton.setTag(null);
        this.cardTitleText = (android.widget.TextView) bindings[2];
        this.cardTitleText.setTag(null);
        // The circular profile image and the card title are held here rather than in the base
        // class; both are bound in executeBindings.
        this.profileImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.profileImage.setTag(null);
        this.cardView.setTag(null);
        this.dateText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer set every bit, narrowing the flags to 0x2 so the first
        // pass binds with a null content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted and goes through setContent; a value that is not a
        // GigWinnerContent throws ClassCastException at the cast, and other ids return false with
        // nothing changed.
        if (4 == variableId) {
            setContent((com.velverex.data.model.content.GigWinnerContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(com.velverex.data.model.content.GigWinnerContent Content) {
        // Null is accepted; the next pass then shows null texts, zero counts and a false public
        // flag.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are notified first; the views themselves update only when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the flags under the lock lets a setContent that arrives during the
        // pass raise a new bit and trigger another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velverex.data.model.content.GigWinnerContent content = this.mContent;
        java.lang.String contentCardTitle = null;
        com.velverex.data.model.content.ContentDetail contentContent = null;
        java.lang.String contentCardImageUrl = null;
        java.lang.String contentContentDateAdded = null;
        // These defaults stand when content or its inner content is null: false for the public
        // flag, 0 for both counts, null for every string.
        boolean contentContentPublic = false;
        com.velverex.data.model.content.CreatorDetails contentContentCreatorDetail = null;
        int contentContentNoOfListens = 0;
        java.lang.String contentContentImageUrl = null;
        java.lang.String contentContentTitle = null;
        int contentContentNoOfComments = 0;
        java.lang.String contentContentCreatorDetailName = null;
        java.lang.String contentContentCreatorDetailProfileUrl = null;
        java.lang.String contentContentDateAddedText = null;
        java.lang.String contentContentListenCountLabel = null;
        java.lang.String contentContentCommentCountLabel = null;

        // Mask 0x3 admits both bits: after setContent 0x1 & 0x3 = 0x1, after invalidateAll 0x2 &
        // 0x3 = 0x2, so either path rereads every value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (content != null) {
                    // read content.cardTitle
                    contentCardTitle = content.getCardTitle();
                    // read content.content
                    contentContent = content.getContent();
                    // read content.cardImageUrl
                    contentCardImageUrl = content.getCardImageUrl();
                }

                // Inner content can be null even when content is not; the card title and card
                // image URL are still bound, while counts stay 0 and the public flag false.
                if (contentContent != null) {
                    contentContentDateAdded = contentContent.getDateAdded();
                    contentContentPublic = contentContent.isPublic();
                    contentContentCreatorDetail = contentContent.getCreatorDetail();
                    contentContentNoOfListens = contentContent.getNoOfListens();
                    contentContentImageUrl = contentContent.getImageUrl();
                    contentContentTitle = contentContent.getTitle();
                    contentContentNoOfComments = contentContent.getNoOfComments();
                }

            // Date and count formatting run even when content is null, so formatDate then receives
            // null and CountFormatter.format receives 0 twice.
            contentContentDateAddedText = app.util.ImageBindingAdapters.formatDate(contentContentDateAdded);
            java.lang.String listenCount = app.misc.CountFormatter.format(contentContentNoOfListens);
            java.lang.String commentCount = app.misc.CountFormatter.format(contentContentNoOfComments);

            // Creator details hang off the inner content, so they are read only after it; a
            // missing creator leaves name and profile URL null.
            if (contentContentCreatorDetail != null) {
                // read content.content.creatorDetail.name
                contentContentCreatorDetailName = contentContentCreatorDetail.getName();
                // read content.content.creatorDetail.profileUrl
                contentContentCreatorDetailProfileUrl = contentContentCreatorDetail.getProfileUrl();
            }

            // The labels are string forms of the formatted counts; the comment count goes to
            // playButton and the listen count to shareButton.
            contentContentListenCountLabel = java.lang.String.valueOf(listenCount);
            contentContentCommentCountLabel = java.lang.String.valueOf(commentCount);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both count buttons take their visibility from the public flag; for a private item
            // (isPublic false) setVisible receives false for both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playButton, contentContentCommentCountLabel);
            app.util.ImageBindingAdapters.setVisible(this.playButton, contentContentPublic);
            // The avatar gets a corner radius and fixed size from resources, while the card and
            // profile images pass 0 for radius and both sizes and no placeholder.
            app.util.ImageBindingAdapters.loadImage(this.avatarImage, contentContentImageUrl, null, this.avatarImage.getResources().getDimension(com.velverex.creator.R.dimen.corner_radius_5dp), this.avatarImage.getResources().getDimension(com.velverex.creator.R.dimen.user_profile_image), this.avatarImage.getResources().getDimension(com.velverex.creator.R.dimen.user_profile_image), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contentContentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creatorNameText, contentContentCreatorDetailName);
            app.util.ImageBindingAdapters.loadImage(this.cardImage, contentCardImageUrl, null, 0.0F, 0.0F, 0.0F, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareButton, contentContentListenCountLabel);
            app.util.ImageBindingAdapters.setVisible(this.shareButton, contentContentPublic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitleText, contentCardTitle);
            // profileImage, a CircleImageView, shows the creator's profile URL, not the content
            // image.
            app.util.ImageBindingAdapters.loadImage(this.profileImage, contentContentCreatorDetailProfileUrl, null, 0.0F, 0.0F, 0.0F, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, contentContentDateAddedText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}

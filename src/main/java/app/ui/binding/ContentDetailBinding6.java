/*
 * Binds a ContentDetailParent to a content-detail layout. The public constructor maps the inflated
 * view tree into an array, hands the typed views to the superclass and schedules a first bind.
 * Setting the content marks a dirty bit and requests a rebind. executeBindings then reads that
 * bit, pulls the title, image URL, visibility states, dates and formatted counts from the nested
 * ContentDetail, and writes them to the views. The dirty-flag field is the state shared between
 * the setters and the bind pass, and it is guarded by the binding's own lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;
import app.misc.CountFormatter;

public class ContentDetailBinding6 extends ContentDetailBinding5 {

    /**
     * Maps the IDs of views that carry no binding expression to their slots in the 15-entry
     * bindings array; the views in slots 0 through 7 are located through their binding tags
     * instead.
     */
    public static final   SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.position_delta, 8);
        sViewsWithIds.put(R.id.content_three_dots, 9);
        sViewsWithIds.put(R.id.play_button, 10);
        sViewsWithIds.put(R.id.commentCountDelta, 11);
        sViewsWithIds.put(R.id.listenCountDelta, 12);
        sViewsWithIds.put(R.id.content_share, 13);
        sViewsWithIds.put(R.id.retry_button, 14);
    }
    /**
     * Bit 0x1 marks a new content detail and bit 0x2 a full invalidation; the constructor's
     * invalidateAll call replaces the initial -1 with 0x2 before any bind runs.
     */
    public long mDirtyFlags = -1L;

    public ContentDetailBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 15 must equal the highest slot index plus one, since slot 14 holds the
        // retry button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private ContentDetailBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4], (TextView) bindings[11], (ImageView) bindings[1]
                , (MaterialButton) bindings[13], (MaterialButton) bindings[9], (TextView) bindings[3]
                , (MaterialButton) bindings[10], (TextView) bindings[12], (ConstraintLayout) bindings[0]
                , (MaterialButton) bindings[5], (TextView) bindings[2], (MaterialButton) bindings[7]
                , (MaterialButton) bindings[14], (MaterialButton) bindings[6], (TextView) bindings[8]);
        // The tags on the expression-bound views only served to locate them during mapping, so
        // they are cleared now that each view is held in a field.
        this.watchButton.setTag(null);
        this.thumbnailImage.setTag(null);
        this.descriptionText.setTag(null);
        this.downloadButton.setTag(null);
        detailsLayout.setTag(null);
        this.likeButton.setTag(null);
        this.moreButton.setTag(null);
        this.genreText.setTag(null);
        // Stores this binding on the root view so the data binding library can return it for that
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter that runs during the bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentDetailParent contentDetail = mContentDetail;
        boolean isPublic = false;
        boolean isScheduled = false;
        boolean isPrivate = false;
        String contentImageUrl = null;
        String txtContentTitle = null;
        String txtCommentCount = null;
        String txtListenCount = null;
        String contentScheduledText = null;
        String utilsGetDateWithMonth = null;
        // Mask 0x3 covers both a content change and a full invalidation; for example, after
        // setContentDetail alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so every value is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            ContentDetail contentCnt = null;
            String contentDetailDateScheduled = null;
            // With a null parent or null nested content, the flags stay false, the counts stay 0,
            // and the title, image URL and dates stay null before formatting.
            if (contentDetail != null) {
                contentDetailDateScheduled = contentDetail.getDateScheduled();
                contentCnt = contentDetail.getContent();
            }
            String formattedDateScheduled = app.util.ImageBindingAdapters.formatDate(contentDetailDateScheduled);
            String contentDetailDateAdded = null;
            int contentNoOfListens = 0;
            int contentDetailNoOfComments = 0;
            if (contentCnt != null) {
                contentDetailDateAdded = contentCnt.getDateAdded();
                isPublic = contentCnt.isPublic();
                contentNoOfListens = contentCnt.getNoOfListens();
                contentImageUrl = contentCnt.getImageUrl();
                isScheduled = contentCnt.isScheduled();
                isPrivate = contentCnt.isPrivate();
                txtContentTitle = contentCnt.getTitle();
                contentDetailNoOfComments = contentCnt.getNoOfComments();
            }
            // The scheduled label is built even when the content is not scheduled; whether it is
            // shown depends only on isScheduled.
            contentScheduledText = moreButton.getResources().getString(R.string.scheduled_for) + " " + formattedDateScheduled;
            utilsGetDateWithMonth = app.util.ImageBindingAdapters.formatDate(contentDetailDateAdded);
            txtListenCount = String.valueOf(CountFormatter.format(contentNoOfListens));
            txtCommentCount = String.valueOf(CountFormatter.format(contentDetailNoOfComments));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // comment count, shown only for public content
            app.util.ImageBindingAdapters.setVisible(this.watchButton, isPublic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchButton, txtCommentCount);

            ImageView thumbnailImage = this.thumbnailImage;
            // The corner_radius_5dp dimension is the corner radius, and the user_profile_image
            // dimension is passed for both size arguments.
            app.util.ImageBindingAdapters.loadImage(thumbnailImage, contentImageUrl, null, thumbnailImage.getResources().getDimension(R.dimen.corner_radius_5dp),
                    this.thumbnailImage.getResources().getDimension(R.dimen.user_profile_image),
                    this.thumbnailImage.getResources().getDimension(R.dimen.user_profile_image), false);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, txtContentTitle);

            // listen count, shown only for public content
            app.util.ImageBindingAdapters.setVisible(this.downloadButton, isPublic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadButton, txtListenCount);

            app.util.ImageBindingAdapters.setVisible(this.likeButton, isPrivate);

            app.util.ImageBindingAdapters.setVisible(this.moreButton, isScheduled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreButton, contentScheduledText);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreText, utilsGetDateWithMonth);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; that is harmless because 0x2
                // alone passes the 0x3 check.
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
    public boolean setVariable(int variableId, Object r) {
        boolean variableSet = true;
        // Variable id 4 is the only one this layout accepts; any other id returns false so the
        // caller knows it was not set.
        if (4 == variableId) {
            setContentDetail((ContentDetailParent) r);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentDetail(ContentDetailParent contentDetail) {
        this.mContentDetail = contentDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

}

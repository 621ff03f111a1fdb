/*
 * Binds a content detail card to a ContentDetailParent. setVariable stores it and sets flag 0, and
 * executeBindings, run later via requestRebind, pulls the scheduled date and the nested
 * ContentDetail fields. It formats dates and counts, then writes the title, date, listen and
 * comment counts, the cover image and two visibility toggles. No observable fields are registered,
 * so the views only change when the variable is set again or invalidateAll is called. The
 * constructor maps views once, clears tags on the bound views and then forces a first full bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

public class ContentDetailBinding4 extends ContentDetailBinding3 {

    /**
     * These id-only entries take slots 8 to 11 of the 12-slot array, after slots 0 to 7 that
     * belong to the tagged views including the root; all of them are handed to the superclass as
     * fields.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_three_dots, 8);
        sViewsWithIds.put(R.id.play_button, 9);
        sViewsWithIds.put(R.id.content_share, 10);
        sViewsWithIds.put(R.id.retry_button, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ContentDetailBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // bindings holds the views mapped once from the layout, indexed by tag
    private ContentDetailBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 means no local fields are observed, so onFieldChange always returns false and only
        // setVariable or invalidateAll trigger a rebind.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.primaryButton.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.secondaryButton.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.actionButton.setTag(null);
        this.shareButton.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for a full refresh; with no content yet, the bind it schedules
                // writes nulls, zero counts and false visibility.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable accepted. The cast means another type under that id throws
        // ClassCastException, and any other id returns false with nothing changed.
        if (4 == variableId) {
            this.content = (com.velverex.data.model.content.ContentDetailParent) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so content set while views are being
        // written raises a new bit and another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velverex.data.model.content.ContentDetailParent contentDetail = this.content;
        com.velverex.data.model.content.ContentDetail contentDetailContent = null;
        java.lang.String contentDetailDateScheduled = null;
        int contentDetailContentNoOfListens = 0;
        java.lang.String datesStringContentDetailContentDateAdded = null;
        java.lang.String valueOfCommentsCount = null;
        java.lang.String shareButtonAndroidStringScheduledFor = null;
        int contentDetailContentNoOfComments = 0;
        java.lang.String valueOfListensCount = null;
        boolean contentDetailContentPrivate = false;
        java.lang.String countFormatterFormatContentDetailContentNoOfListens = null;
        java.lang.String contentDetailContentTitle = null;
        boolean contentDetailContentScheduled = false;
        java.lang.String datesStringContentDetailDateScheduled = null;
        java.lang.String countFormatterFormatContentDetailContentNoOfComments = null;
        java.lang.String contentDetailContentDateAdded = null;
        java.lang.String contentDetailContentImageUrl = null;

        // Both defined bits lie inside 0x3, so new content and an invalidation take the same path
        // and recompute every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null contentDetail leaves the scheduled date and nested content null, and
                // formatDate is still called with that null.
                if (contentDetail != null) {
                    // read contentDetail.dateScheduled
                    contentDetailDateScheduled = contentDetail.getDateScheduled();
                    // read contentDetail.content
                    contentDetailContent = contentDetail.getContent();
                }


                // read ImageBindingAdapters.formatDate(contentDetail.dateScheduled)
                datesStringContentDetailDateScheduled = app.util.ImageBindingAdapters.formatDate(contentDetailDateScheduled);


                // All nested fields are read in one guarded block, so a null content gives a null
                // title, date and image URL, 0 for both counts and false for both flags.
                if (contentDetailContent != null) {
                    // read contentDetail.content.dateAdded
                    contentDetailContentDateAdded = contentDetailContent.getDateAdded();
                    // read contentDetail.content.noOfListens
                    contentDetailContentNoOfListens = contentDetailContent.getNoOfListens();
                    // read contentDetail.content.imageUrl
                    contentDetailContentImageUrl = contentDetailContent.getImageUrl();
                    // read contentDetail.content.scheduled
                    contentDetailContentScheduled = contentDetailContent.isScheduled();
                    // read contentDetail.content.private
                    contentDetailContentPrivate = contentDetailContent.isPrivate();
                    // read contentDetail.content.title
                    contentDetailContentTitle = contentDetailContent.getTitle();
                    // read contentDetail.content.noOfComments
                    contentDetailContentNoOfComments = contentDetailContent.getNoOfComments();
                }


                // read @string/scheduled_for + ' ' + datesStringContentDetailDateScheduled
                shareButtonAndroidStringScheduledFor = ((this.shareButton.getResources().getString(R.string.scheduled_for) + " ") + (datesStringContentDetailDateScheduled));
                // read ImageBindingAdapters.formatDate(contentDetail.content.dateAdded)
                datesStringContentDetailContentDateAdded = app.util.ImageBindingAdapters.formatDate(contentDetailContentDateAdded);
                // read app.misc.CountFormatter.format(contentDetail.content.noOfListens)
                countFormatterFormatContentDetailContentNoOfListens = app.misc.CountFormatter.format(contentDetailContentNoOfListens);
                // read app.misc.CountFormatter.format(contentDetail.content.noOfComments)
                countFormatterFormatContentDetailContentNoOfComments = app.misc.CountFormatter.format(contentDetailContentNoOfComments);


                // read String.valueOf(app.misc.CountFormatter.format(contentDetail.content.noOfListens))
                valueOfListensCount = java.lang.String.valueOf(countFormatterFormatContentDetailContentNoOfListens);
                // read String.valueOf(app.misc.CountFormatter.format(contentDetail.content.noOfComments))
                valueOfCommentsCount = java.lang.String.valueOf(countFormatterFormatContentDetailContentNoOfComments);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // actionButton visibility follows isPrivate and shareButton visibility follows
            // isScheduled, each passed as a boolean to ImageBindingAdapters.setVisible.
            app.util.ImageBindingAdapters.setVisible(this.actionButton, contentDetailContentPrivate);
            app.util.ImageBindingAdapters.setVisible(this.shareButton, contentDetailContentScheduled);
            // The share text is the scheduled_for resource, one space and the formatted scheduled
            // date. Concatenation writes a null date as the word null, so the text itself is never
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareButton, shareButtonAndroidStringScheduledFor);
            // descriptionText shows the formatted dateAdded of the nested content, not the
            // scheduled date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, datesStringContentDetailContentDateAdded);
            // Comments go to primaryButton and listens go to secondaryButton below. String.valueOf
            // turns a null formatter result into the text null instead of passing null on.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, valueOfCommentsCount);
            // Corner radius and both sides come from dimension resources read on each bind, with
            // user_profile_image used for both width and height, a null placeholder and false as
            // the last argument.
            app.util.ImageBindingAdapters.loadImage(this.iconView, contentDetailContentImageUrl, null, this.iconView.getResources().getDimension(R.dimen.corner_radius_5dp), this.iconView.getResources().getDimension(R.dimen.user_profile_image), this.iconView.getResources().getDimension(R.dimen.user_profile_image), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contentDetailContentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, valueOfListensCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentDetail
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one content detail record to a card layout. setVariable stores the record and marks it
 * dirty, requestRebind schedules a pass, and executeBindings copies the title, cover image,
 * formatted dates, counts and visibility flags into the views. These methods share the dirty-flag
 * word, which is read and cleared under the instance lock. Bit 1 means the record was replaced and
 * bit 2 means a full refresh; either bit rebinds every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

import app.misc.CountFormatter;
import app.util.ImageBindingAdapters;

public class ContentDetailBinding2 extends ContentDetailBinding {

    /**
     * Maps views that have no binding expression to their slots in the array from mapBindings;
     * slots 8 to 11 are filled this way and the rest from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_three_dots, 8);
        sViewsWithIds.put(R.id.play_button, 9);
        sViewsWithIds.put(R.id.content_share, 10);
        sViewsWithIds.put(R.id.retry_button, 11);
    }

    /**
     * Starts with every bit set, so the binding reports pending work from the start; the
     * constructor's invalidateAll then narrows it to bit 2.
     */
    public long mDirtyFlags = -1L;

    public ContentDetailBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 12 views indexed by slot, which the
        // private constructor casts and passes to the base class in its parameter order.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, null, ContentDetailBinding2.sViewsWithIds));
    }

    private ContentDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (MaterialButton) views[4], (ImageView) views[1], (MaterialButton) views[10],
                (MaterialButton) views[8], (TextView) views[3], (MaterialButton) views[5], (ConstraintLayout) views[0],
                (MaterialButton) views[9], (MaterialButton) views[7], (MaterialButton) views[11], (MaterialButton) views[6],
                (TextView) views[2]);

        // initialize components
        this.playButton.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.shareButton.setTag(null);
        this.rootLayout.setTag(null);
        this.likeButton.setTag(null);
        this.downloadButton.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ContentDetail data = null;
        int numListens = 0;
        int numComments = 0;
        boolean isPublic = false;
        boolean isPrivate = false;
        boolean isScheduled = false;
        String scheduledText = null;
        String listens = null;
        String comments = null;
        String imageUrl = null;
        String title = null;
        String description = null;
        String addedDate = null;
        String scheduledDate = null;

        // Snapshot and clear under the lock, so a setVariable on another thread during this pass
        // sets its bit again instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContentDetailParent contentDetailObj = this.mContentDetail;
        // When neither bit 1 nor bit 2 is set, the views keep their previous values.
        if ((dirtyFlags & 3) != 0) {
            // With a null record every field keeps its default, so all four setVisible calls
            // receive false and the title and image URL are null.
            if (contentDetailObj != null) {
                scheduledDate = contentDetailObj.getDateScheduled();
                data = contentDetailObj.getContent();
            }
            String dateScheduled = ImageBindingAdapters.formatDate(scheduledDate);
            if (data != null) {
                // The date-added value is read into description, then formatted into addedDate,
                // which is what descriptionText shows.
                description = data.getDateAdded();
                isPublic = data.isPublic();
                numListens = data.getNoOfListens();
                imageUrl = data.getImageUrl();
                isScheduled = data.isScheduled();
                isPrivate = data.isPrivate();
                title = data.getTitle();
                numComments = data.getNoOfComments();
            }
            // The label is the scheduled_for string, one space, then the formatted scheduled date,
            // which is taken from the parent record rather than the content.
            scheduledText = this.downloadButton.getResources().getString(R.string.scheduled_for) + " " + dateScheduled;
            addedDate = ImageBindingAdapters.formatDate(description);
            // String.valueOf never returns null, so the count buttons always get text, even when
            // the count is 0 or the record is null.
            listens = String.valueOf(CountFormatter.format(numListens));
            comments = String.valueOf(CountFormatter.format(numComments));

            // playButton is shown only for public content and carries the comment count;
            // shareButton uses the same flag and carries the listen count.
            ImageBindingAdapters.setVisible(this.playButton, isPublic);
            TextViewBindingAdapter.setText(this.playButton, comments);
            // No placeholder is passed; the corner radius is the 5dp dimension, and width and
            // height both use the user_profile_image dimension.
            ImageBindingAdapters.loadImage(this.coverImage, imageUrl, null,
                    this.coverImage.getResources().getDimension(R.dimen.corner_radius_5dp),
                    this.coverImage.getResources().getDimension(R.dimen.user_profile_image),
                    this.coverImage.getResources().getDimension(R.dimen.user_profile_image), false);

            TextViewBindingAdapter.setText(this.titleText, title);
            ImageBindingAdapters.setVisible(this.shareButton, isPublic);
            TextViewBindingAdapter.setText(this.shareButton, listens);

            // likeButton depends only on isPrivate and downloadButton only on isScheduled, so any
            // mix of these buttons can be visible.
            ImageBindingAdapters.setVisible(this.likeButton, isPrivate);

            ImageBindingAdapters.setVisible(this.downloadButton, isScheduled);
            TextViewBindingAdapter.setText(this.downloadButton, scheduledText);
            TextViewBindingAdapter.setText(this.descriptionText, addedDate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            this.mContentDetail = (ContentDetailParent) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        return false;
    }
}

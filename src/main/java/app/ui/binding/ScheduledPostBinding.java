/*
 * Binds a scheduled-post card to a GigsContentViewModel. From the view model's parent detail it
 * derives whether the content is scheduled, public or private, and builds a "scheduled for"
 * caption from the scheduled date. It then shows or hides the bound views accordingly. No LiveData
 * is observed, so the card is rebound only when setVariable or invalidateAll sets a bit in
 * dirtyFlags and requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.audio.GigsContentViewModel;

import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

public class ScheduledPostBinding extends ProfileCardBinding {

    /**
     * Slots 0 to 5, the root and the five bound views, are located by binding tags; these ids fill
     * slots 6 to 11, so mapBindings gets 12 slots.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.channel_profile_image, 6);
        viewIds.put(R.id.content_title, 7);
        viewIds.put(R.id.cross_button, 8);
        viewIds.put(R.id.post_now, 9);
        viewIds.put(R.id.edit_post, 10);
        viewIds.put(R.id.delete_post, 11);
    }

    // bit 0: viewModel, bit 1: full rebind
    public long dirtyFlags = -1L;
    /**
     * Slot 0 of the mapped array, kept here and not passed to ProfileCardBinding.
     */
    public final ConstraintLayout rootLayout;

    public ScheduledPostBinding(DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private ScheduledPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the view model is read directly and nothing is observed.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.TextView) bindings[2]
        );

        // Clears the tags used to locate the views whose visibility or text executeBindings sets.
        this.commentsText.setTag(null);
        this.durationText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareButton.setTag(null);
        this.titleText.setTag(null);
        this.viewsText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 is the full-rebind bit; assignment drops any pending bit 0, which the 3L
                // mask treats the same way anyway.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

            switch(variableId) {
                // Only id 13, the view model, is accepted; a value of another type makes the cast
                // throw.
                case 13 :
                    this.viewModel = (GigsContentViewModel) variable;
                    synchronized(this) {
                        dirtyFlags |= 1L;
                    }
                    notifyPropertyChanged(13);
                    requestRebind();
                    return true;
                default:
                    return false;
            }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields there is nothing to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a view model set during this pass leaves a bit
            // for the next one.
            this.dirtyFlags = 0;
        }
        GigsContentViewModel viewModel = this.viewModel;
        ContentDetail contentDetail = null;
        boolean publicOrPrivate = false;
        // Mask 3 covers the view model bit and the full-rebind bit, so either leads to a full
        // recompute.
        long changedFlags = dirtyFlags & 3L;
        boolean contentScheduled;
        boolean contentPrivate;
        boolean contentPublic;
        String scheduledForText;

        if (changedFlags != 0) {
            ContentDetailParent detailParent;
            if (viewModel != null) {
                // read viewModel.detailParent
                detailParent = viewModel.parent;
            } else {
                detailParent = null;
            }
            String dateScheduled;
            // Each step from view model to parent to content may be null; a missing one leaves all
            // three state flags false and the date null.
            if (detailParent != null) {
                contentDetail = detailParent.getContent();
                dateScheduled = detailParent.getDateScheduled();
            } else {
                dateScheduled = null;
            }
            if (contentDetail != null) {
                contentScheduled = contentDetail.isScheduled();
                contentPrivate = contentDetail.isPrivate();
                contentPublic = contentDetail.isPublic();
            } else {
                contentScheduled = false;
                contentPrivate = false;
                contentPublic = false;
            }
            if (changedFlags != 0) {
                dirtyFlags |= contentPublic ? 8L : 4L;
            }
            // The caption is always the scheduled_for string, a space and the formatted date; what
            // a null date becomes is left to formatDate.
            String formattedDate = app.util.ImageBindingAdapters.formatDate(dateScheduled);
            scheduledForText = this.titleText.getResources().getString(R.string.scheduled_for) + " " + formattedDate;
        } else {
            scheduledForText = null;
            contentScheduled = false;
            contentPrivate = false;
            contentPublic = false;
        }
        long bindFlags = dirtyFlags & 3L;
        if (bindFlags != 0) {
            // publicOrPrivate is true when either flag is set. Example: private, non-public
            // content gives publicOrPrivate true, so the share button and views text get true
            // while the comments text gets false.
            if (contentPublic) {
                publicOrPrivate = true;
            } else {
                publicOrPrivate = contentPrivate;
            }
        }
        if (bindFlags != 0) {
            // Each view follows one derived flag; the caption text is set before its visibility is
            // decided by contentScheduled.
            app.util.ImageBindingAdapters.setVisible(this.commentsText, contentPublic);
            app.util.ImageBindingAdapters.setVisible(this.durationText, contentPrivate);
            app.util.ImageBindingAdapters.setVisible(this.shareButton, publicOrPrivate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, scheduledForText);
            app.util.ImageBindingAdapters.setVisible(this.titleText, contentScheduled);
            app.util.ImageBindingAdapters.setVisible(this.viewsText, publicOrPrivate);
        }
    }
}

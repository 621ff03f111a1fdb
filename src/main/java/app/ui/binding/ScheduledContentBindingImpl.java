/*
 * Binds a GigsContentViewModel to a scheduled-content row: it follows contentItem.parent.content
 * to fill the row's image and title, and builds a label from the scheduled_for string and the
 * parent's scheduled date. setVariable with id 13 stores the view model and sets bit 0x1;
 * executeBindings copies and clears the bits and, when the model or full-rebind bit is set,
 * recomputes every value and writes the image, the title and the button's text and visibility.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import app.comment.audio.GigsContentViewModel;

import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

public class ScheduledContentBindingImpl extends ContentDetailItemBinding {

    /**
     * Views with these ids take slots 4 to 10 of the 11-slot array; slots 0 to 3 are the root and
     * the views whose tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cross_button, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.action_icon, 6);
        sViewsWithIds.put(R.id.action_title, 7);
        sViewsWithIds.put(R.id.action_subtitle, 8);
        sViewsWithIds.put(R.id.action_yes, 9);
        sViewsWithIds.put(R.id.action_no, 10);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScheduledContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ScheduledContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; slot 0 is not passed up but kept here
        // as mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.iconImage.setTag(null);
        this.countText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, replacing the all-ones start value.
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
        // 13: variable id of the bound content view model
        if (13 == variableId) {
            // Passing something that is not a GigsContentViewModel for id 13 throws
            // ClassCastException; any other id returns false and changes nothing.
            this.mContentItem = (GigsContentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonString = null;
        java.lang.String contentDetailImageUrl = null;
        boolean contentDetailIsScheduled = false;
        ContentDetailParent contentItemParent = null;
        java.lang.String contentDetailTitle = null;
        GigsContentViewModel contentItem = mContentItem;
        java.lang.String stringValueOfScheduledRes1 = null;
        ContentDetail contentItemParentContent = null;
        java.lang.String contentItemParentDateScheduled = null;
        java.lang.String stringValueOfContentDetailDateScheduled = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each link of contentItem.parent.content is null-checked, so a missing view
                // model, parent or content leaves the title and image URL null and isScheduled
                // false, and false is what reaches setVisible for the button.
                if (contentItem != null) {
                    // read contentItem.parent
                    contentItemParent = contentItem.parent;
                }

                if (contentItemParent != null) {
                    // read contentItem.parent.content
                    contentItemParentContent = contentItemParent.getContent();
                    // read contentItem.parent.dateScheduled
                    contentItemParentDateScheduled = contentItemParent.getDateScheduled();
                }

                // formatDate is called even when the scheduled date is null, so it receives null
                // in that case.
                stringValueOfScheduledRes1 = app.util.ImageBindingAdapters.formatDate(contentItemParentDateScheduled);

                if (contentItemParentContent != null) {
                    // read contentItem.parent.content.isScheduled
                    contentDetailIsScheduled = contentItemParentContent.isScheduled();
                    // read contentItem.parent.content.title
                    contentDetailTitle = contentItemParentContent.getTitle();
                    // read contentItem.parent.content.imageUrl
                    contentDetailImageUrl = contentItemParentContent.getImageUrl();
                }

                // The prefix comes from the scheduled_for string resource, read through the
                // button's Resources.
                buttonString = shareButton.getResources().getString(R.string.scheduled_for);

                // With a prefix P and a formatted date D the button text is "P D"; a null from
                // formatDate would show as the text "null", since string concatenation turns null
                // into "null".
                stringValueOfContentDetailDateScheduled = buttonString + " " + stringValueOfScheduledRes1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageView iconImage = this.iconImage;
            // The placeholder is a ColorDrawable of the placeholder colour, and the three
            // dimension arguments are converted to pixels by getDimension.
            app.util.ImageBindingAdapters.loadImage(iconImage, contentDetailImageUrl,
                    new ColorDrawable(getColorFromResource(iconImage, R.color.placeholder)),
                    iconImage.getResources().getDimension(R.dimen.corner_radius_5dp),
                    iconImage.getResources().getDimension(R.dimen.channel_image_bottom_sheet),
                    iconImage.getResources().getDimension(R.dimen.channel_image_bottom_sheet), false);
            // The content title goes into the view held as countText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, contentDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareButton, stringValueOfContentDetailDateScheduled);
            app.util.ImageBindingAdapters.setVisible(this.shareButton, contentDetailIsScheduled);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentItem
        flag 1 (0x2L): full rebind
    flag mapping end*/
}

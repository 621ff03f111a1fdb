package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.comment.audio.GigsContentViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

import app.util.ImageBindingAdapters;

public class ScheduledPostBinding2 extends ContentPostBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cross_button, 4);
        sViewsWithIds.put(R.id.post_now, 5);
        sViewsWithIds.put(R.id.edit_post, 6);
        sViewsWithIds.put(R.id.share, 7);
        sViewsWithIds.put(R.id.open_in_velverex, 8);
        sViewsWithIds.put(R.id.make_private, 9);
        sViewsWithIds.put(R.id.make_public, 10);
        sViewsWithIds.put(R.id.delete_post, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScheduledPostBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ScheduledPostBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.deleteButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            this.detailParent = (GigsContentViewModel) variable;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contentScheduled = false;
        java.lang.String contentTitle = null;
        java.lang.String dateScheduledString;
        java.lang.String contentImageUrl;
        app.comment.audio.GigsContentViewModel detailParent = this.detailParent;

        if ((dirtyFlags & 0x3L) != 0) {
                ContentDetailParent parent = null;
                ContentDetail detailParentContent = null;
                java.lang.String dateScheduled = null;
                contentImageUrl = null;

                if (detailParent != null) {
                    // read detailParent.parent
                    parent = detailParent.parent;
                }


                if (parent != null) {
                    // read detailParent.parent.content
                    detailParentContent = parent.getContent();
                    // read detailParent.parent.dateScheduled
                    dateScheduled = parent.getDateScheduled();
                }


                if (detailParentContent != null) {
                    // read detailParent.parent.content.scheduled
                    contentScheduled = detailParentContent.isScheduled();
                    // read detailParent.parent.content.title
                    contentTitle = detailParentContent.getTitle();
                    // read detailParent.parent.content.imageUrl
                    contentImageUrl = detailParentContent.getImageUrl();
                }
                java.lang.String formattedDate = ImageBindingAdapters.formatDate(dateScheduled);
                dateScheduledString = deleteButton.getResources().getString(R.string.scheduled_for) + " " + formattedDate;
        } else {
            dateScheduledString = null;
            contentImageUrl = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            int color = ViewDataBinding.getColorFromResource(this.imageView, R.color.placeholder);

            ImageBindingAdapters.loadImage(this.imageView, contentImageUrl, new ColorDrawable(color), this.imageView.getResources().getDimension(R.dimen.corner_radius_5dp), this.imageView.getResources().getDimension(R.dimen.channel_image_bottom_sheet), this.imageView.getResources().getDimension(R.dimen.channel_image_bottom_sheet), false);
            TextViewBindingAdapter.setText(this.titleText, contentTitle);
            TextViewBindingAdapter.setText(this.deleteButton, dateScheduledString);
            ImageBindingAdapters.setVisible(this.deleteButton, contentScheduled);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailParent
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

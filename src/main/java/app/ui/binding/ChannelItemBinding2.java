/*
 * Binds one ChannelDetails to a row. Its category name and title go into two text views, and its
 * image URL goes to the avatar image. setVariable stores the details and sets dirty bit 1,
 * invalidateAll sets bit 2, and both request a rebind. executeBindings reads and clears the bits
 * under the object lock, then pushes values to the views whenever either bit was set. The edit
 * tick view is mapped and handed to the parent but never written here.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;
import com.velverex.data.model.channel.ChannelDetails;

public class ChannelItemBinding2 extends ChannelDetailBinding {

    /**
     * Maps the edit_tick view id to slot 4 of the bindings array; the other slots are filled from
     * the views' own binding tags.
     */
    public static final   SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_tick, 4);
    }
    /**
     * Bit 1 means the details changed and bit 2 requests a full rebind. The constructor's
     * invalidateAll replaces the all-ones start value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final   ConstraintLayout rootLayout;

    public ChannelItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private ChannelItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes nameText, slot 2 subscribersText, slot 1 avatarImage and slot 4 the edit
        // tick. The array size 5 and the id map must stay in step with these indexes.
        super(bindingComponent, root, 0
                , (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]
                , (ImageView) bindings[4]);
        // Clears the binding tags that mapBindings used to find these views.
        this.nameText.setTag(null);
        this.subscribersText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String txtCategory = null;
        String txtSubName = null;
        ChannelDetails channelDetails = mChannelDetails;
        String channelDetailsImageUrl = null;
        // Either bit triggers a read. With null details all three values stay null, so both texts
        // are cleared and loadImage receives a null URL.
        if ((dirtyFlags & 0x3L) != 0 && channelDetails != null) {
                channelDetailsImageUrl = channelDetails.getImageUrl();
                txtCategory = channelDetails.getCategoryName();
                txtSubName = channelDetails.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The category name goes to nameText and the title to subscribersText. The image call
            // gets a placeholder color drawable, a corner radius, the
            // channel_selection_channel_image size passed twice, and false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, txtCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribersText, txtSubName);

            ImageView avatarImage = this.avatarImage;
            app.util.ImageBindingAdapters.loadImage(avatarImage, channelDetailsImageUrl, new ColorDrawable(ViewDataBinding.getColorFromResource(avatarImage, R.color.placeholder)), avatarImage.getResources().getDimension(R.dimen.corner_radius_5dp),
                    this.avatarImage.getResources().getDimension(R.dimen.channel_selection_channel_image),
                    this.avatarImage.getResources().getDimension(R.dimen.channel_selection_channel_image), false);
        }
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
    public boolean setVariable(int variableId, Object r) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.mChannelDetails = (ChannelDetails) r;
            synchronized(this) {
                // After the constructor's pass the flags become 0x1, or 0x3 if the full rebind has
                // not run yet; either value passes the 0x3 mask in executeBindings.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            // Any other id is not stored and is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

}

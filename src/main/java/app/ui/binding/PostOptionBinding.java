/*
 * Binds one PromoCard to a post option row. setItem, also reached through setVariable with id 4,
 * stores the card and sets bit 1, and invalidateAll sets bit 2. On either bit, executeBindings
 * copies the card's title, subtitle and two image URLs into the views. The avatar loads with a
 * placeholder colour drawable, while the icon has none. Nothing is observed, so onFieldChange
 * reports no change.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.invitee.model.PromoCard;

public class PostOptionBinding extends ChannelHeaderBinding2 {

    public final ConstraintLayout rootLayout2;
    /**
     * Id-matched views take slots 5–7, after the tagged root, avatar, title, subtitle and icon in
     * slots 0–4.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_image, 5);
        viewIds.put(R.id.postCreationOptionContainer, 6);
        viewIds.put(R.id.closeButton, 7);
    }

    public long dirtyFlags = -1L;

    public PostOptionBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: five tagged views plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private PostOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ChannelHeaderBinding2's parameter order, so closeButton from slot 7 is
        // passed first.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (AppCompatImageView) bindings[4],
                (CircleImageView) bindings[1],
                (ConstraintLayout) bindings[6],
                (View) bindings[5]);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.avatarImage.setTag(null);
        // Root layout from slot 0, kept in this class rather than the superclass.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long previousVal;
        String subtitleStr = null;
        String titleStr = null;
        String imageUrl = null;
        String userImageUrl = null;
        synchronized (this) {
            previousVal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PromoCard item = this.mItem;
        // 3 is bits 1 and 2. A null card leaves every value null, clearing both texts and loading
        // neither URL.
        if ((previousVal & 3) != 0 && item != null) {
            imageUrl = item.imageUrl;
            titleStr = item.title;
            userImageUrl = item.userImageUrl;
            subtitleStr = item.subTitle;
        }
        if ((previousVal & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleStr);
            app.util.ImageBindingAdapters.loadImage(this.iconImage, imageUrl, null, 0.0f, 0.0f, 0.0f, false);
            // The placeholder colour is read from the avatar view's resources on each rebind.
            app.util.ImageBindingAdapters.loadImage(this.avatarImage, userImageUrl, new ColorDrawable(getColorFromResource(this.avatarImage, R.color.placeholder)), 0.0f, 0.0f, 0.0f, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            // Routes through setItem so both entry points set the same bit and notify property 4.
            setItem((PromoCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(PromoCard viewModel) {
        this.mItem = viewModel;
        synchronized (this) {
            // ORs rather than assigns, so a pending full refresh in bit 2 is kept.
            this.dirtyFlags = this.dirtyFlags | 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}

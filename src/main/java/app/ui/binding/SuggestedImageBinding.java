/*
 * Binding for an image item whose picture and title come from a SuggestedContentImage variable.
 * With no id map, mapBindings finds the root at slot 0 and the image and title at slots 1 and 2
 * from their binding tags. setContentImage sets dirty bit 0x1 and invalidateAll sets bit 0x2, and
 * each requests a rebind. executeBindings then swaps the flags to zero and, when either bit was
 * set, loads the image and sets the title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.velverex.data.model.SuggestedContentImage;

public class SuggestedImageBinding extends ContentImageItemBinding {

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public SuggestedImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null instead of an id map means only views carrying binding tags are collected.
        // Three slots cover the root, the image and the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // bindings holds the views found under root, indexed by their binding tags
    private SuggestedImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        // Clears the tags on the captured views once mapping is done.
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id 4 is passed to notifyPropertyChanged in setContentImage, so listeners for
        // that property see the change.
        if (4 == variableId) {
            setContentImage((SuggestedContentImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is ORed in, so a pending full invalidation (0x2) is kept. Either bit makes
     * executeBindings rebind both views.
     */
    @Override
    public void setContentImage(@Nullable SuggestedContentImage ContentImage) {
        this.mContentImage = ContentImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one synchronized block. A change that arrives during
        // the bind sets fresh flags and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentImageImageUrl = null;
        String contentImageTitle = null;
        boolean contentImageTitleJavaLangObjectNull = false;
        String titleTextValue = null;
        SuggestedContentImage contentImage = mContentImage;

        // Mask 0x3 covers both the variable bit and the invalidate-all bit. For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 is non-zero, so the views are bound once
        // even with no image set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (contentImage != null) {
                    contentImageImageUrl = contentImage.getImageUrl();
                    contentImageTitle = contentImage.getTitle();
                }

                contentImageTitleJavaLangObjectNull = (contentImageTitle) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(contentImageTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // without a title the item shows the upload prompt
                titleTextValue = contentImageTitleJavaLangObjectNull
                        ? title.getResources().getString(com.velverex.creator.R.string.upload)
                        : contentImageTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ImageView imageView = this.image;
                // When no image is set, the url passed here is null. The placeholder drawable and
                // the size values are looked up from the image view's resources on every bind.
                app.util.ImageBindingAdapters.loadImage(imageView, contentImageImageUrl,
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), com.velverex.creator.R.drawable.ic_baseline_add_photo),
                        this.image.getResources().getDimension(com.velverex.creator.R.dimen.corner_radius_5dp),
                        this.image.getResources().getDimension(com.velverex.creator.R.dimen.template_image_resize),
                        this.image.getResources().getDimension(com.velverex.creator.R.dimen.template_image_resize), true);
                // A null title has already been replaced by the upload string, so setText receives
                // that text whenever the variable or its title is null.
                title.setText(titleTextValue);
        }
    }
}

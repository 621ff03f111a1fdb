/*
 * Binds one lyrics template tile. Setting the template variable stores it and sets flag 0, and
 * executeBindings then loads the template image into imageView with a photo placeholder and writes
 * the category name into mCategoryView. All three views are found by binding tags, with the root
 * itself serving as containerLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

public class LyricsTemplateBinding2 extends LyricsTemplateBinding {

    // views
    @NonNull
    public final android.widget.TextView mCategoryView;

    public LyricsTemplateBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for the id map means only tagged views are collected, in three slots: root,
        // image and category text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // bindings holds the views mapped once from the layout, indexed by tag
    private LyricsTemplateBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.imageView.setTag(null);
        // containerLayout is slot 0, the root, so its tag is cleared here too.
        this.containerLayout.setTag(null);
        this.mCategoryView = (android.widget.TextView) bindings[2];
        this.mCategoryView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Id 4 is the only variable accepted; another type under it throws ClassCastException at
        // the cast, and a null is stored as is.
        if (4 == variableId) {
            this.template = (com.velverex.data.model.LyricsTemplate) variable;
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
        synchronized(this) {
            // Flags are copied and zeroed together under the lock, so a template set during the
            // view writes below schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String templateCategoryName = null;
        java.lang.String templateImageUrl = null;
        com.velverex.data.model.LyricsTemplate template = this.template;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null template leaves both values null, so loadImage gets a null URL and the
                // category text is set to null.
                if (template != null) {
                    // read template.imageUrl
                    templateImageUrl = template.getImageUrl();
                    // read template.categoryName
                    templateCategoryName = template.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is resolved through AppCompatResources with the view's
            // context, the size comes from the lyrics template dimension resources, and the final
            // argument is true.
            app.util.ImageBindingAdapters.loadImage(this.imageView, templateImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_baseline_add_photo), this.imageView.getResources().getDimension(R.dimen.corner_radius_5dp), this.imageView.getResources().getDimension(R.dimen.lyrics_category_template_image_width), this.imageView.getResources().getDimension(R.dimen.lyrics_category_template_image_height), true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCategoryView, templateCategoryName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a tip card. Setting the tip variable stores it and sets flag 0, and the next
 * executeBindings loads the tip's background image into iconView over a red colour placeholder and
 * writes the tip's text into titleText. The card view is the layout root and, like the other two
 * views, is found by its binding tag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

public class TipCardBinding2 extends TipCardBinding {

    public TipCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so the three slots hold the tagged card root, icon and title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // bindings holds the views mapped once from the layout, indexed by tag
    private TipCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 forces a full bind even before a tip is set, which passes a null URL and
                // writes null into the title.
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
        // Only variable id 4 is handled; the object is cast to Tip, so another type throws
        // ClassCastException, while other ids change nothing and return false.
        if (4 == variableId) {
            this.tip = (com.velverex.data.model.Tip) variable;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipTitle = null;
        com.velverex.data.model.Tip tip = this.tip;
        java.lang.String tipBackgroundImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a tip, both the image URL and the title stay null, and those nulls are
                // still passed on to the views.
                if (tip != null) {
                    // read tip.backgroundImage
                    tipBackgroundImage = tip.getBackgroundImage();
                    // read tip.text
                    tipTitle = tip.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A new ColorDrawable is built from the red colour resource on every bind. The width
            // uses tips_card_width and the height argument is dimension_zerodp, both read from
            // resources each time.
            app.util.ImageBindingAdapters.loadImage(this.iconView, tipBackgroundImage, new android.graphics.drawable.ColorDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.iconView, R.color.red)), this.iconView.getResources().getDimension(R.dimen.corner_radius_10dp), this.iconView.getResources().getDimension(R.dimen.tips_card_width), this.iconView.getResources().getDimension(R.dimen.dimension_zerodp), true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tipTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): null
    flag mapping end*/
}

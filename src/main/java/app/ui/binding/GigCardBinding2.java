/*
 * Wraps a gig card layout by mapping seven child views by id plus the root, handing them to the
 * parent binding, and binding no data. invalidateAll only sets a dirty bit and requests a rebind,
 * and executeBindings just clears the bits. As a result, hasPendingBindings turns false after the
 * first pass without any view being changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;

public class GigCardBinding2 extends BaseGigCardBinding {

    public static final   SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 7, and the casts in the constructor depend on these
        // slots. Adding a view needs a new slot and an array size larger than 8.
        sViewsWithIds.put(R.id.badgeBackgroundImage, 1);
        sViewsWithIds.put(R.id.headText, 2);
        sViewsWithIds.put(R.id.bodyText, 3);
        sViewsWithIds.put(R.id.gigCoin, 4);
        sViewsWithIds.put(R.id.viewMoreGig, 5);
        sViewsWithIds.put(com.velverex.data.R.id.image, 6);
        sViewsWithIds.put(R.id.cross_button, 7);
    }
    public long mDirtyFlags = -1L;
    public final   ConstraintLayout rootLayout;

    public GigCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private GigCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the slots out of numeric order: badge image 1, body text 3, cross
        // button 7, coin text 4, head text 2, image 6, view-more button 5.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (TextView) bindings[3], (MaterialButton) bindings[7]
                , (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[6]
                , (MaterialButton) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
                // There are no variables, so every id is reported as handled and nothing is
                // stored.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty bits, because there is nothing to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

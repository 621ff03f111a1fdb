/*
 * Binds a badge layout that has no data variables and no observed fields: mapBindings locates the
 * root and twelve identified views once, and they are handed to MusicPlayerBinding as plain
 * references. Because nothing is observed, the dirty-flag cycle is minimal: invalidateAll sets one
 * bit and requests a rebind, and executeBindings only clears the flags without touching any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velverex.creator.R;

public class CongratsBadgeBinding extends MusicPlayerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each layout id to its slot in the bindings array; slot 0 is the root, so numbering
        // starts at 1 and must stay below the array size of 13 passed to mapBindings.
        sViewsWithIds.put(R.id.badgeBackgroundImage, 1);
        sViewsWithIds.put(R.id.congoText, 2);
        sViewsWithIds.put(R.id.badgeContentText, 3);
        sViewsWithIds.put(R.id.seekbar, 4);
        sViewsWithIds.put(R.id.action_yes, 5);
        sViewsWithIds.put(R.id.iv_round2, 6);
        sViewsWithIds.put(R.id.iv_round1, 7);
        sViewsWithIds.put(R.id.lowerlimit, 8);
        sViewsWithIds.put(R.id.maxLimit, 9);
        sViewsWithIds.put(R.id.badgeStar, 10);
        sViewsWithIds.put(R.id.badgeTitle, 11);
        sViewsWithIds.put(R.id.cross_button, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CongratsBadgeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CongratsBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is registered; each cast must
        // match the view type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view so
        // it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

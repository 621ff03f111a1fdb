/*
 * Maps a dialog's close button, title, subtitle and okay button into the parent binding, with no
 * data bound. invalidateAll sets bit 1 and requests a rebind, executeBindings only clears it, and
 * setVariable stores nothing. After the first pass, hasPendingBindings returns false until
 * invalidateAll runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;

public class SubtitleDialogBinding extends ButtonPairBinding {

    public static final   SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cross_button, 1);
        // The title view is matched by an id from androidx.core's resources rather than the app's
        // own, so the layout must use that id.
        sViewsWithIds.put(androidx.core.R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.okay_button, 4);
    }
    public long mDirtyFlags = -1L;
    public final   ConstraintLayout rootLayout;

    public SubtitleDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private SubtitleDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the cross button from slot 1, the okay button from slot 4, the
        // subtitle from slot 3 and the title from slot 2.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1], (MaterialButton) bindings[4], (TextView) bindings[3]
                , (TextView) bindings[2]);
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
        // Only clears the dirty bit; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

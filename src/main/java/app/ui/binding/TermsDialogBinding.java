/*
 * Maps a terms dialog's eight child views into the parent binding and binds no data. The views are
 * a badge image, a title, a message, the yes, close and selection buttons, a signing text, and an
 * UnderlineTextView for the terms. invalidateAll sets bit 1 and executeBindings clears it; no
 * variable or observed field sets it again.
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
import com.velverex.creator.customViews.UnderlineTextView;

public class TermsDialogBinding extends UnderlineTextButtonsBinding {

    public static final   SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids come from three resource classes: the app, androidx.core and the data module.
        // Each maps to a fixed slot from 1 to 8, so mapBindings is given size 9.
        sViewsWithIds.put(R.id.badgeBackgroundImage, 1);
        sViewsWithIds.put(androidx.core.R.id.title, 2);
        sViewsWithIds.put(com.velverex.data.R.id.message, 3);
        sViewsWithIds.put(R.id.action_yes, 4);
        sViewsWithIds.put(R.id.cross_button, 5);
        sViewsWithIds.put(R.id.selection_button, 6);
        sViewsWithIds.put(R.id.signing_text, 7);
        sViewsWithIds.put(R.id.terms_text, 8);
    }
    public long mDirtyFlags = -1L;
    public final   ConstraintLayout rootLayout;

    public TermsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private TermsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order differs from slot order: yes 4, badge 1, cross 5, message 3, selection
        // 6, signing 7, terms 8, title 2. Swapping two slots of the same type would still compile
        // but attach the wrong view.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4], (ImageView) bindings[1], (MaterialButton) bindings[5]
                , (TextView) bindings[3], (MaterialButton) bindings[6], (TextView) bindings[7]
                , (UnderlineTextView) bindings[8], (TextView) bindings[2]);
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

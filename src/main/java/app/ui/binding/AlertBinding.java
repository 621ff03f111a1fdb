/*
 * Concrete binding for the alert layout. Each view id is mapped to a slot,
 * ViewDataBinding.mapBindings collects the views under the root, and the views are passed to
 * AlertBaseBinding. The layout has no variables or observed fields, so a rebind only clears the
 * dirty flag. mDirtyFlags, guarded by synchronized(this), is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;
import com.velverex.creator.customViews.UnderlineTextView;

public class AlertBinding extends AlertBaseBinding {

    /**
     * Slot 0 is kept for the root ConstraintLayout, so the eight ids take slots 1 to 8 and
     * mapBindings is asked for 9 entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.BackgroundImage, 1);
        viewIdMap.put(R.id.imageView, 2);
        viewIdMap.put(R.id.demotedText, 3);
        viewIdMap.put(R.id.headText, 4);
        viewIdMap.put(R.id.bodyText, 5);
        viewIdMap.put(R.id.urlText, 6);
        viewIdMap.put(R.id.okay_button, 7);
        viewIdMap.put(R.id.cross_button, 8);
    }
    /**
     * Starts at -1, so hasPendingBindings reports true before the first bind. invalidateAll in the
     * constructor then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public AlertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // bindings holds the views found under root, indexed as in viewIdMap
    private AlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (MaterialButton) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (MaterialButton) bindings[7]
                , (UnderlineTextView) bindings[6]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        return true;
    }
}

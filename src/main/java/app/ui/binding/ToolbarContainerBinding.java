/*
 * Binds a toolbar-with-container layout whose root is a RelativeLayout: it finds five views by id,
 * passes them to ButtonFrameBinding and keeps the root as rootLayout. It carries no variables or
 * observers, so invalidateAll only marks a pass as pending and executeBindings only clears that
 * mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;

import androidx.databinding.DataBindingComponent;

public class ToolbarContainerBinding extends ButtonFrameBinding {

    /**
     * Maps ids to slots 1 to 5 of the 6-slot array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public ToolbarContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes views out of slot order: back_button (slot 2) first, then
        // container (5), toolbar (1), toolbar_title (3) and view1 (4).
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (FrameLayout) bindings[5], (FrameLayout) bindings[1], (TextView) bindings[3], (View) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings runs.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules the pass rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Binds a titled recycler list. The constructor maps the root, the title and the recycler view,
 * and the binding methods track one invalidation bit whose pass writes nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.R;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.audio.DashboardViewModel;

public class RecyclerTitleBinding extends RecyclerListBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The unqualified R in this file is androidx.core.R, so the title id comes from that
        // library while the recycler view id is named through the app's R.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.velverex.creator.R.id.recycler_view, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public RecyclerTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RecyclerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler view from slot 2 is passed before the title from slot 1; the casts throw if
        // the layout's element types change.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag; after construction it requests one pass, which just
                // clears it.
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
        // Only id 13 is reported as set; any other id returns false.
        if (13 == variableId) {
            DashboardViewModel viewModel = (DashboardViewModel) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}

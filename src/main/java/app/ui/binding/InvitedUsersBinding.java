/*
 * Binding for a list screen with a RecyclerView and a ProgressBar that binds no data: with no
 * variables or observed fields, executeBindings only clears the pending flag. The constructor
 * hands the list and progress views to ListWithProgressBinding, keeps the root ConstraintLayout
 * itself and requests one initial pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

public class InvitedUsersBinding extends ListWithProgressBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // These ids fill slots 1 and 2; slot 0, the root, is located by its tag, so 3 slots are
        // mapped.
        viewIds.put(R.id.rv_invited_users, 1);
        viewIds.put(R.id.progress_bar, 2);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public InvitedUsersBinding(DataBindingComponent bindingComponent,
                         View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private InvitedUsersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the progress bar is passed before the list, the reverse of their slot
        // numbers.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Single flag bit, set so the first pass runs and hasPendingBindings is true until
                // it does.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}

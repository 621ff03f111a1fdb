/*
 * Maps a share panel for ActionBarBinding. The tagged ConstraintLayout root sits in slot 0, and
 * seven id-matched views take slots 1–7: three MaterialButtons, two images and two labels. With no
 * variables or observed values, executeBindings only clears the dirty flag set by invalidateAll,
 * setVariable accepts every id without storing it, and onFieldChange reports nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;

public class ShareButtonsBinding extends ActionBarBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.facebook, 1);
        viewIds.put(R.id.imageView5, 2);
        viewIds.put(R.id.textView3, 3);
        viewIds.put(R.id.imageView11, 4);
        viewIds.put(R.id.textView7, 5);
        viewIds.put(R.id.whatsapp, 6);
        viewIds.put(R.id.telegram, 7);
    }

    public long dirtyFlags = -1;

    public ShareButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the tagged root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ShareButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ActionBarBinding's parameter order, not slot order. For example, whatsapp
        // from slot 6 is passed last and telegram from slot 7 is fifth.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[1],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (MaterialButton) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (MaterialButton) bindings[6]);
        // rootLayout is the superclass field filled from slot 0; clearing its tag removes the
        // marker mapBindings used.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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

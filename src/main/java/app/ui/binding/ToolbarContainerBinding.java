package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;

import m.k.d;

public class ToolbarContainerBinding extends ButtonFrameBinding {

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

    public ToolbarContainerBinding(d bindingComponent, View root) {
        this(bindingComponent, root, m(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ToolbarContainerBinding(d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (FrameLayout) bindings[5], (FrameLayout) bindings[1], (TextView) bindings[3], (View) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.j();
    }

    @Override
    public void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public boolean u(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

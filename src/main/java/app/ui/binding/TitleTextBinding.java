package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.library.R;

import m.k.d;

public class TitleTextBinding extends TextOnlyBinding {

    public long mDirtyFlags = -1L;

    public TitleTextBinding(d bindingComponent, View root) {
        this(bindingComponent, root, m(bindingComponent, root, 1, null, null));
    }

    private TitleTextBinding(d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        this.q();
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

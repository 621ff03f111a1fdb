package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velverex.creator.R;

import m.k.d;

public class AudioListBinding extends RecyclerListBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.storage, 1);
        sViewsWithIds.put(R.id.recentAudiosTitle, 2);
        sViewsWithIds.put(R.id.customtoolbar, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.onlyMp3, 5);
        sViewsWithIds.put(R.id.latestContenRecyclerView, 6);
    }

    public AudioListBinding(d bindingComponent, View root) {
        this(bindingComponent, root, m(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AudioListBinding(d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (FrameLayout) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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

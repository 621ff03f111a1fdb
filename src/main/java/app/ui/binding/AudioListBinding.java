/*
 * Wraps an audio-list screen whose root is a ConstraintLayout: it locates six views by id and
 * passes them to RecyclerListBinding, while keeping the root itself in rootLayout. No variables or
 * observables are bound, so executeBindings only clears mDirtyFlags. The invalidateAll call in the
 * constructor, followed by requestRebind, makes the first frame run that pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velverex.creator.R;

import androidx.databinding.DataBindingComponent;

public class AudioListBinding extends RecyclerListBinding {

    /**
     * Slot numbers for mapBindings; slot 0 is reserved for the root, so the array holds 7 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 1.
     */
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

    public AudioListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AudioListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (FrameLayout) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        // The root is not passed to the super constructor, so it is stored here; clearing its tag
        // removes the marker mapBindings used to locate it.
        this.rootLayout = (ConstraintLayout) bindings[0];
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

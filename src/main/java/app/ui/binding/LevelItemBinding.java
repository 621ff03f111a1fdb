/*
 * Concrete binding for a level card layout. Seven view ids take slots 1 to 7, mapBindings gathers
 * them with the root MaterialCardView at slot 0, and the constructor passes them to
 * LevelBaseBinding. There are no variables or observed fields, so binding amounts to clearing
 * mDirtyFlags. invalidateAll sets the flag and requests a rebind, and hasPendingBindings reads it,
 * both under synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.velverex.creator.R;

public class LevelItemBinding extends LevelBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.level_image, 1);
        viewIdMap.put(R.id.circle_background, 2);
        viewIdMap.put(R.id.level_lock, 3);
        viewIdMap.put(R.id.level_criteria_text_locked, 4);
        viewIdMap.put(R.id.level_name, 5);
        viewIdMap.put(R.id.level_subtitle, 6);
        viewIdMap.put(R.id.level_criteria_text_unlocked, 7);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final MaterialCardView mboundView0;

    public LevelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    // bindings holds the views found under root, indexed as in viewIdMap
    private LevelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows LevelBaseBinding's parameters, not slot order. Slot 2, the circle
        // background, comes first and slot 1, the level image, comes fourth.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so every field is set before a rebind can be requested.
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
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        // There are no variables, so every id is reported as set and nothing is stored.
        return true;
    }
}

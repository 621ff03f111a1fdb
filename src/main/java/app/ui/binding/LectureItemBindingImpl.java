/*
 * Binds a lecture list item to ProfileImageBinding, collecting the root plus four views from the
 * inflated tree through viewIdMap: an image, a shapeable image and two text views. No value is
 * bound from data. executeBindings only clears the dirty flags that invalidateAll set, and
 * setVariable and onFieldChange change no state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.velverex.creator.R;

public class LectureItemBindingImpl extends ProfileImageBinding {

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;
    public LectureItemBindingImpl(DataBindingComponent component, View view) {
        // Length 5 is the root at index 0 plus the four viewIdMap indices 1 to 4.
        this(component, view, mapBindings(component, view, 5, null, viewIdMap));
    }

    private LectureItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass receives the views in its own parameter order, bindings[4] first, not in
        // index order.
        super(component, view, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding
                , this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing it.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, because the local field count passed to the superclass is
        // 0.
        return false;
    }

    public static final SparseIntArray viewIdMap;
    static
    {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lecture_image, 1);
        viewIdMap.put(R.id.lecture_title, 2);
        viewIdMap.put(R.id.lecture_description, 3);
        viewIdMap.put(R.id.edit, 4);
    }
}

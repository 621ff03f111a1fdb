/*
 * Binds a course source input row to InputFieldBinding: a text input layout, its edit text and an
 * image view, collected from the inflated tree through viewIdMap. No data flows into the views.
 * setVariable and onFieldChange change nothing, and the dirty flags only mark a pending rebind
 * until executeBindings clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velverex.creator.R;

public class CourseSourceBindingImpl extends InputFieldBinding{

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public CourseSourceBindingImpl(DataBindingComponent component, View view) {
        // Array size 4 holds the root at index 0 and the three ids mapped below to indices 1 to 3.
        this(component, view, mapBindings(component, view, 4, null, viewIdMap));
    }

    private CourseSourceBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (TextInputLayout) bindings[1]
                , (ImageView) bindings[3]
                , (TextInputEditText) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding
                , this);
        // Marks the binding dirty and schedules a rebind, so the next frame runs executeBindings
        // and clears the -1 starting flags.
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
        // Returns true for every variable id without storing the value, so any setVariable call on
        // this binding reports success.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final SparseIntArray viewIdMap;
    static
    {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.aboutCourse, 1);
        viewIdMap.put(R.id.sourceUrl, 2);
        viewIdMap.put(R.id.delete, 3);
    }
}

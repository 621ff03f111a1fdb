/*
 * Binds a poll result layout with options A to D to PollBinding; each option has a text, a label,
 * a seek bar and a percentage text. The public constructor maps 22 ids to indices 1 to 22 and the
 * root ConstraintLayout to index 0. The private constructor hands 22 views to the superclass. No
 * data is bound, and the dirty flags only mark a pending rebind from construction or invalidateAll
 * until executeBindings clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velverex.creator.R;

public class PollBindingImpl extends PollBinding {

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;
    public PollBindingImpl(DataBindingComponent component, View view) {
        // 23 is the array length: the root plus the 22 mapped views.
        this(component, view, mapBindings(component, view, 23, null, viewIdMap));
    }

    private PollBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The order follows PollBinding's constructor, not index order. The four seek bars at
        // indices 4, 11, 16 and 21 come first, then the containers of options C and D at 13 and
        // 18.
        super(component, view, 0
                , (AppCompatSeekBar) bindings[4]
                , (AppCompatSeekBar) bindings[11]
                , (AppCompatSeekBar) bindings[16]
                , (AppCompatSeekBar) bindings[21]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[18]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                , (TextView) bindings[22]
                , (TextView) bindings[19]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[20]
                , (View) bindings[8]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding
                , this);
        // Sets flag 1 and schedules the first executeBindings.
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
        // Returns true for any variable id without keeping the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so there is never a field change to
        // handle.
        return false;
    }

    /**
     * The public constructor reads this map, and the static block fills it at class load before
     * any instance is built.
     */
    public static final SparseIntArray viewIdMap;
    static
    {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.question_text, 1);
        viewIdMap.put(R.id.optionAtext, 2);
        viewIdMap.put(R.id.textA, 3);
        viewIdMap.put(R.id.SeekbarA, 4);
        viewIdMap.put(R.id.optionApercentage, 5);
        viewIdMap.put(R.id.optionBtext, 6);
        viewIdMap.put(R.id.textB, 7);
        viewIdMap.put(R.id.view2, 8);
        viewIdMap.put(R.id.response_text, 9);
        viewIdMap.put(R.id.response_number, 10);
        viewIdMap.put(R.id.SeekbarB, 11);
        viewIdMap.put(R.id.optionBpercentage, 12);
        viewIdMap.put(R.id.containerOfC, 13);
        viewIdMap.put(R.id.optionCtext, 14);
        viewIdMap.put(R.id.textC, 15);
        viewIdMap.put(R.id.SeekbarC, 16);
        viewIdMap.put(R.id.optionCpercentage, 17);
        viewIdMap.put(R.id.containerOfD, 18);
        viewIdMap.put(R.id.optionDtext, 19);
        viewIdMap.put(R.id.textD, 20);
        viewIdMap.put(R.id.SeekbarD, 21);
        viewIdMap.put(R.id.optionDpercentage, 22);
    }
}

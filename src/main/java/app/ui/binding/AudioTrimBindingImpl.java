/*
 * Binds the audio trimming screen's layout to an AudioEditorBinding. The public constructor walks
 * the inflated view tree with viewIdMap to collect 22 views into an array. The private constructor
 * hands 21 of them to the superclass and keeps index 0 as the root. No view is driven by data, so
 * the dirty flags only record whether a rebind is pending, and executeBindings just clears them.
 * setVariable accepts only variable id 13.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;
import com.velverex.creator.audio.ui.MarkerView;
import com.velverex.creator.audio.ui.WaveformView;

import app.comment.audio.ContentListViewModel;

public class AudioTrimBindingImpl extends AudioEditorBinding {

    /**
     * Starts as -1 with all bits set, so hasPendingBindings reports true from construction until
     * the first executeBindings call clears it.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;
    public AudioTrimBindingImpl(DataBindingComponent component, View view) {
        // The size 22 covers the root at index 0 plus the 21 ids in viewIdMap, which map to
        // indices 1 to 21; the null argument means there are no included layouts.
        this(component, view, mapBindings(component, view, 22, null, viewIdMap));
    }

    private AudioTrimBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 0 means the binding observes no LiveData or observable fields,
        // which is why onFieldChange always returns false.
        super(component, view, 0
                , (MaterialButton) bindings[2]
                , (View) bindings[3]
                , (MaterialButton) bindings[21]
                , (MarkerView) bindings[7]
                , (EditText) bindings[13]
                , (ImageButton) bindings[18]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (ImageView) bindings[17]
                , (ImageButton) bindings[16]
                , (MarkerView) bindings[6]
                , (EditText) bindings[11]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[20]
                , (FrameLayout) bindings[1]
                , (MaterialButton) bindings[19]
                , (MaterialButton) bindings[15]
                , (WaveformView) bindings[5]
                , (RelativeLayout) bindings[4]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the view tree walk read on the root, then stores this binding under the
        // dataBinding id so it can be looked up from the root view later.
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
            // Value 2 is this binding's invalidate-all bit; any nonzero value makes
            // hasPendingBindings true until executeBindings resets it to 0.
            dirtyFlags = 2;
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
        // Any other id returns false, so the caller learns the variable does not belong to this
        // layout.
        if (13 == variableId) {
            // the view model is accepted but not bound to any view
            ContentListViewModel viewModel = (ContentListViewModel) variable;
        }
        else {
            variableSet = false;
        }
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
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.back_button, 2);
        viewIdMap.put(R.id.divider, 3);
        viewIdMap.put(R.id.waveform_container, 4);
        viewIdMap.put(R.id.waveform, 5);
        viewIdMap.put(R.id.startmarker, 6);
        viewIdMap.put(R.id.endmarker, 7);
        viewIdMap.put(androidx.core.R.id.info, 8);
        viewIdMap.put(R.id.time_container, 9);
        viewIdMap.put(R.id.mark_start, 10);
        viewIdMap.put(R.id.starttext, 11);
        viewIdMap.put(R.id.mark_end, 12);
        viewIdMap.put(R.id.endtext, 13);
        viewIdMap.put(R.id.time_unit_hint, 14);
        viewIdMap.put(R.id.undo_button, 15);
        viewIdMap.put(R.id.rew, 16);
        viewIdMap.put(R.id.play_button, 17);
        viewIdMap.put(R.id.ffwd, 18);
        viewIdMap.put(R.id.trim_button, 19);
        viewIdMap.put(R.id.tip_text, 20);
        viewIdMap.put(R.id.doneButton, 21);
    }
}

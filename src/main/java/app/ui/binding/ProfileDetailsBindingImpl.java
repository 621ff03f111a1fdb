/*
 * Binds a profile details form to EditFormBinding: address, country code and mobile edit texts
 * plus two buttons. It collects ten views by id plus the root ConstraintLayout at index 0. Nothing
 * is bound from data, so the dirty flags record only a pending rebind, and setVariable and
 * onFieldChange leave state unchanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;
import com.velverex.creator.customViews.UnderlineTextView;

public class ProfileDetailsBindingImpl extends EditFormBinding {
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public ProfileDetailsBindingImpl(DataBindingComponent component, View view) {
        // Eleven slots: the root at index 0 and indices 1 to 10 from viewIdMap.
        this(component, view, mapBindings(component, view, 11, null, viewIdMap));
    }

    private ProfileDetailsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Views go to EditFormBinding in its parameter order; bindings[1] and bindings[10], both
        // MaterialButtons, are the cross_button and save_proceed views.
        super(component, view, 0
                , (TextView) bindings[4]
                , (UnderlineTextView) bindings[5]
                , (MaterialButton) bindings[1]
                , (EditText) bindings[6]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[10]
                , (TextView) bindings[3]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding
                , this);
        // Starts the first rebind; until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }


    @Override
    public void executeBindings() {

        synchronized (this) {
            // Only resets the flags, since no view in this layout takes a bound value.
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
        // Accepts any id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass was given a local field count of 0.
        return false;
    }

    public static final SparseIntArray viewIdMap;
    static
    {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cross_button, 1);
        viewIdMap.put(R.id.please_add_some_detail, 2);
        viewIdMap.put(R.id.your_profile_text, 3);
        viewIdMap.put(R.id.address, 4);
        viewIdMap.put(R.id.address_hint, 5);
        viewIdMap.put(R.id.editAddress, 6);
        viewIdMap.put(R.id.phoneNumber, 7);
        viewIdMap.put(R.id.editCountryCode, 8);
        viewIdMap.put(R.id.editMobile, 9);
        viewIdMap.put(R.id.save_proceed, 10);
    }
}

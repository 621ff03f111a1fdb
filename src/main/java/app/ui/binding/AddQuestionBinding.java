/*
 * Binds a question-adding screen under a RelativeLayout root. A static table maps layout ids to
 * slots, mapBindings fills an 18-slot array from the inflated views, and the constructor casts
 * each slot into the matching SignupFormBinding parameter. No variables are bound, so the dirty
 * flag only records that a first pass is pending and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

public class AddQuestionBinding extends SignupFormBinding  {

    /**
     * Each layout id maps to a fixed slot, and slot 0 holds the root. Adding or renumbering an
     * entry means changing the array size given to mapBindings and the casts in the constructor
     * too, or a cast meets the wrong view type.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.back_button, 2);
        viewIds.put(R.id.view1, 3);
        viewIds.put(R.id.constraintLayout, 4);
        viewIds.put(R.id.question_text, 5);
        viewIds.put(R.id.question_edittext, 6);
        viewIds.put(R.id.option_text, 7);
        viewIds.put(R.id.frame1, 8);
        viewIds.put(R.id.optionA, 9);
        viewIds.put(R.id.frame2, 10);
        viewIds.put(R.id.optionB, 11);
        viewIds.put(R.id.frame3, 12);
        viewIds.put(R.id.optionC, 13);
        viewIds.put(R.id.frame4, 14);
        viewIds.put(R.id.optionD, 15);
        viewIds.put(R.id.add_option, 16);
        viewIds.put(R.id.saveButton, 17);
    }
    public final android.widget.RelativeLayout rootLayout;
    public long dirtyFlags = -1;
    public AddQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is one more than the highest slot index, 17, so every mapped view has a place.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
    }
    protected AddQuestionBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The order follows the SignupFormBinding parameter list, not slot order: slot 16
        // (add_option) comes first and slot 17 (saveButton) near the end. Zero observed fields are
        // passed because nothing here is watched.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[17]
                , (android.widget.FrameLayout) bindings[1]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to find the root during mapping, then stores this binding on the
        // root under the dataBinding id so it can be looked up from the view. invalidateAll comes
        // last because it schedules a rebind that reads the finished fields.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

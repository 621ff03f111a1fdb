/*
 * Binds a contest guideline to two text views. setVariable stores the ContestGuidelineResponse and
 * marks bit 0x1, and invalidateAll marks 0x2. When either bit is set, executeBindings copies the
 * heading into guidelineText and the pointers text into pointersView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velverex.data.model.ContestGuidelineResponse;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContestGuidelineBinding extends ContestGuidelinesBinding  {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView pointersView;

    public ContestGuidelineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so all three slots (root 0, heading 1, pointers 2) are located by
        // their layout tags, which is why each view has its tag cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ContestGuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.guidelineText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointersView = (TextView) bindings[2];
        this.pointersView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false so the caller knows it was
        // not consumed.
        if (4 == variableId) {
            this.guideline = (ContestGuidelineResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a guideline set while this pass runs
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContestGuidelineResponse guideline = this.guideline;
        String guidelinePointersText = null;
        String guidelineHeading = null;

        // Mask 0x3 joins the guideline bit and the invalidate bit; for example, setting a
        // guideline leaves flags at 0x1, and 0x1 & 0x3 != 0, so both texts are read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // If guideline is null, both locals stay null and setText receives null, clearing
                // both views.
                if (guideline != null) {
                    // read guideline.pointersText
                    guidelinePointersText = guideline.getPointersText();
                    // read guideline.heading
                    guidelineHeading = guideline.getHeading();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.guidelineText, guidelineHeading);
            TextViewBindingAdapter.setText(this.pointersView, guidelinePointersText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideline
        flag 1 (0x2L): null
    flag mapping end*/
}

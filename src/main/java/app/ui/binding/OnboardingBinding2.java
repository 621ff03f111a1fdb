/*
 * Binds an onboarding-style layout with a pager, tab dots, text views, two buttons, terms text and
 * a progress bar, with no variables or observed data. The views are looked up into ten slots and
 * passed to TabbedContentBinding; then the root is tagged and invalidated. Because nothing is
 * observed, executeBindings only clears the pending flag and no view is rewritten.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.velverex.creator.R;
import com.velverex.creator.customViews.UnderlineTextView;

@SuppressWarnings("unused")
public class OnboardingBinding2 extends TabbedContentBinding {
    @Nullable
    public static final SparseIntArray viewIdIndex;
    /**
     * Only bit 0x1 is used, set by invalidateAll and cleared by executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public OnboardingBinding2(@NonNull final DataBindingComponent component, @NonNull View view) {
        // Ten slots: 0 is the root ConstraintLayout, and 1 to 9 are looked up by the ids in
        // viewIdIndex.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIdIndex));
    }

    private OnboardingBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 passed is the local field count, since this binding registers no observables.
        super(component, view, 0, (ViewPager) bindings[1], (MaterialButton) bindings[5], (TextView) bindings[4],
                (ProgressBar) bindings[9], (TextView) bindings[7], (MaterialButton) bindings[6],
                (TabLayout) bindings[2], (UnderlineTextView) bindings[8], (TextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Registering the binding on the root lets the library retrieve it from the view, and
        // invalidateAll queues the first pass.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        // Each id maps to the slot whose cast in the private constructor fixes the view type, for
        // example slot 9 to a ProgressBar.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.carousel, 1);
        viewIdIndex.put(R.id.tabDots, 2);
        viewIdIndex.put(androidx.core.R.id.title, 3);
        viewIdIndex.put(R.id.description, 4);
        viewIdIndex.put(R.id.create_new_button, 5);
        viewIdIndex.put(R.id.skip_button, 6);
        viewIdIndex.put(R.id.signing_text, 7);
        viewIdIndex.put(R.id.terms_text, 8);
        viewIdIndex.put(R.id.progress_bar, 9);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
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

    /**
     * No observable fields are registered, so every change report returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }

        }
    }

    /**
     * Every variable id is reported as set, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    /**
     * There are no bound expressions, so a pass only resets the flag that hasPendingBindings
     * reads.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a gig promotion card: from a Gig it writes a "Promote <title> in a unique way" headline
 * plus the bare title, and it nests an included earn-coins layout as a child binding. The included
 * binding is registered as contained, invalidated with this one, checked for pending work, given
 * the lifecycle owner and executed in the same pass, so both stay in step. Bit 1 marks a change
 * reported by the include, bit 2 a new gig and bit 4 a full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.velverex.creator.R;
import com.velverex.data.model.Gig;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class GigPromoBinding extends GigCardBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are 10 slots in all; slot 1 (rootLayout) hosts the included earn_upto_layout,
        // whose binding goes into slot 4.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"earn_upto_layout"},
                new int[]{4},
                new int[]{R.layout.earn_upto_layout});
        // The remaining ids take slots 5 to 9; slots 0, 2 and 3 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unlockText, 5);
        sViewsWithIds.put(R.id.blurBackground, 6);
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.timer, 8);
        sViewsWithIds.put(R.id.imageButton, 9);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public GigPromoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GigPromoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks the included binding.
        super(bindingComponent, root, 1, (MaterialCardView) bindings[0], (ImageView) bindings[7], (ImageView) bindings[6], (CardTextBinding) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (ImageButton) bindings[9], (Chronometer) bindings[8], (TextView) bindings[5]);
        this.cardRoot.setTag(null);
        // the included layout reports its changes to this binding
        ViewDataBinding earnCoins = this.earnCoinsInclude;
        if (earnCoins != null) {
            setContainedBinding(earnCoins);
        }
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Gig gig = this.gig;
        String titleText = null;
        // Mask 6 covers the gig bit and the full-invalidate bit; a change from the include alone
        // (bit 1) skips the text update.
        long promoteTitle = (dirtyFlags & 6L);
        String gigName = null;
        if (promoteTitle != 0L) {
            if (gig != null) {
                titleText = gig.getTitle();
            }
            // Example: the title "Yoga Basics" yields "Promote Yoga Basics in a unique way" for
            // titleText and "Yoga Basics" for subtitleText.
            gigName = ("Promote " + titleText) + " in a unique way";
        }
        if (promoteTitle != 0L) {
            TextViewBindingAdapter.setText(this.titleText, gigName);
            TextViewBindingAdapter.setText(this.subtitleText, titleText);
        }
        // Runs regardless of flags, so pending work in the include is flushed in the same pass.
        executeBindingsOn(this.earnCoinsInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending include counts as pending here, since its views are refreshed by this
        // binding's pass.
        if (this.earnCoinsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidating the include as well makes a full rebind redraw its views too.
        this.earnCoinsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEarnCoins((CardTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEarnCoins(CardTextBinding CardTextBinding, int fieldId) {
        // fieldId 0 is the include reporting a whole change; the method marks bit 1 and returns
        // true, which makes ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include observes with the same owner.
        this.earnCoinsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setGig((Gig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGig(Gig gig) {
        this.gig = gig;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}

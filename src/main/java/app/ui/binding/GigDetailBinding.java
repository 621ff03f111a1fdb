/*
 * Binds a gig detail screen made of a root layout, two included sub-bindings (a gig card and a
 * content header) and fifteen views found by id. It binds no variables of its own: executeBindings
 * only clears its dirty bits and forwards to the included bindings, while invalidateAll,
 * hasPendingBindings and setLifecycleOwner propagate to both children. Changes reported by the
 * included bindings arrive through onFieldChange as local fields 0 and 1 and set dirty bits 0x1
 * and 0x2; invalidateAll sets 0x4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.velverex.creator.R;
import com.velverex.creator.customViews.UnderlineTextView;

public class GigDetailBinding extends AbstractCategoryItemBinding {

    /**
     * Declares which slots are filled by included layouts; it is built in the static block.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps view resource ids to slot indexes 3 to 17 of the bindings array.
     */
    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public GigDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: 0 is the root, 1 and 2 are the included bindings, and 3 to 17 are the
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIdMap));
    }

    private GigDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves one observed slot per included binding, matching the
        // two cases in onFieldChange.
        super(bindingComponent, root, 2, (ImageView) bindings[8], (View) bindings[12], (TextView) bindings[3], (GigCardBinding) bindings[1], (TextView) bindings[6], (TextView) bindings[4], (ContentDetailBinding5) bindings[2], (TextView) bindings[16], (TextView) bindings[15], (UnderlineTextView) bindings[5], (TextView) bindings[11], (TextView) bindings[10], (ImageView) bindings[9], (MaterialCardView) bindings[7], (RecyclerView) bindings[13], (TextView) bindings[14]);
        ViewDataBinding includedItem = this.item;
        if (includedItem != null) {
            // Registering the included binding as contained lets it route its rebind requests
            // through this parent.
            setContainedBinding(includedItem);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        // winnerTab is filled from slot 17 here rather than through the super constructor.
        this.winnerTab = (TextView) bindings[17];
        this.rootLayout.setTag(null);
        ViewDataBinding includedHeader = this.headerItem;
        if (includedHeader != null) {
            setContainedBinding(includedHeader);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The included bindings run after this binding's own dirty bits are cleared;
        // executeBindingsOn runs each child's pending bindings.
        executeBindingsOn(this.item);
        executeBindingsOn(this.headerItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The screen counts as pending when either included binding still has work, even if it has
        // no dirty bits of its own.
        if (this.item.hasPendingBindings() || this.headerItem.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Invalidating the children as well forces a full rebind of the card and the header on the
        // next pass.
        this.item.invalidateAll();
        this.headerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeIncludedItem((GigCardBinding)object, fieldId);
            case 1:
                return onChangeIncludedHeader((ContentDetailBinding5)object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedItem(GigCardBinding IncludedItem, int fieldId) {
        // Only field id 0 marks the card as changed; other ids are reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedHeader(ContentDetailBinding5 IncludedHeader, int fieldId) {
        // Same rule as for the card, but this path sets bit 0x2 for the header.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Passing the owner to both children lets their LiveData bindings observe under the same
        // lifecycle.
        this.item.setLifecycleOwner(lifecycle_owner);
        this.headerItem.setLifecycleOwner(lifecycle_owner);
    }

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Slot 0, the root, contains two includes: gig_card_layout goes into slot 1 and
        // item_content_gig into slot 2, each paired with its layout resource.
        includes.setIncludes(0, new String[] { "gig_card_layout", "item_content_gig" }, new int[] { 1, 2 }, new int[] { R.layout.gig_card_layout, R.layout.item_content_gig });
        viewIdMap = new SparseIntArray();
        // Slot numbers continue after the two include slots and end at 17 for winnerTab.
        viewIdMap.put(R.id.earn, 3);
        viewIdMap.put(R.id.gitAmount, 4);
        viewIdMap.put(R.id.rulesandguidelines, 5);
        viewIdMap.put(R.id.gigDescription, 6);
        viewIdMap.put(R.id.winnerCardParentLayout, 7);
        viewIdMap.put(R.id.background, 8);
        viewIdMap.put(R.id.winnerCardImage, 9);
        viewIdMap.put(R.id.winnerCardHead, 10);
        viewIdMap.put(R.id.winnerCardBody, 11);
        viewIdMap.put(R.id.divider, 12);
        viewIdMap.put(R.id.winner_recyclerview, 13);
        viewIdMap.put(R.id.yourEntries, 14);
        viewIdMap.put(R.id.otherEntries, 15);
        viewIdMap.put(R.id.noEntry, 16);
        viewIdMap.put(R.id.winnerTab, 17);
    }
}

/*
 * Shows the option held in a view model's LiveData as an icon and a title, and hides the divider
 * and container when no option is set. setVariable(13) stores the view model. executeBindings
 * reads its imageItem LiveData and registers it as observed local field 0, and later value changes
 * come back through onFieldChange to set dirty bit 0x1 and trigger another pass. Dirty bits: 0x1
 * is a LiveData change, 0x2 a new view model and 0x4 a full invalidation; 0x8 and 0x10 are set
 * only inside executeBindings to choose between the fallback icon and the option's own icon.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;

import app.content.ContentCreationViewModel;
import app.main.creator.media.effect.ContestOption;

public class SelectionBinding extends ActionPanelBinding {

    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public SelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 to 4 are tagged views, and 5 to 8 are views found through
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private SelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot used for the imageItem
        // LiveData.
        super(bindingComponent, root, 1, (MaterialButton) bindings[5], (MaterialButton) bindings[8], (RecyclerView) bindings[7], (View) bindings[4], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContentCreationViewModel viewModel = this.mViewModel;
        ContestOption imageItem = null;
        String java_lang_StringImageItemName = null;
        Drawable chosenIcon = null;
        boolean imageItemIsChosen = false;
        if ((flags & 0x7L) != 0L) {
            LiveData<ContestOption> vmImageItem = null;
            if (viewModel != null) {
                vmImageItem = viewModel.imageItem;
            }
            // Registering under field 0 replaces any earlier observation in that slot, so a new
            // view model's LiveData takes over from the old one; passing null drops the
            // observation.
            updateLiveDataRegistration(0, vmImageItem);
            if (vmImageItem != null) {
                imageItem = vmImageItem.getValue();
            }
            if (imageItem != null) {
                java_lang_StringImageItemName = imageItem.name;
            }
            // An option counts as chosen whenever the LiveData holds a non-null value. This flag
            // drives both the visibility and the icon choice.
            imageItemIsChosen = imageItem != null;
            if ((flags & 0x7L) != 0L) {
                if (imageItemIsChosen) {
                    flags |= 0x10L;
                } else {
                    flags |= 0x8L;
                }
            }
        }
        Drawable chosenIcon2 = null;
        // Example: when the LiveData holds an option, flags gain 0x10, and its iconRes drawable is
        // loaded using the icon view's context. An empty LiveData sets 0x8 instead, and this block
        // is skipped.
        if ((flags & 0x10L) != 0L) {
            int imageItemIconId = imageItem != null ? imageItem.iconRes : 0;
            chosenIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), imageItemIconId);
        }
        long flags7 = flags & 0x7L;
        if (flags7 != 0L) {
            // Without a chosen option the icon falls back to the caption_round drawable.
            if (!imageItemIsChosen) {
                chosenIcon2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.caption_round);
            } else {
                chosenIcon2 = chosenIcon;
            }
        }
        if ((flags & 0x7L) != 0L) {
            // Divider and container visibility follow the chosen flag, and the title receives the
            // option name, or null when there is no option.
            app.util.ImageBindingAdapters.setVisible(this.divider, imageItemIsChosen);
            app.util.ImageBindingAdapters.setVisible(this.container, imageItemIsChosen);
            app.util.ImageBindingAdapters.loadImage(this.icon, null, chosenIcon2, 0.0f, 0.0f, 0.0f, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, java_lang_StringImageItemName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 13:
                this.mViewModel = (ContentCreationViewModel) variable;
                synchronized (this) {
                    // A new view model sets bit 0x2, which falls under mask 0x7, so the LiveData
                    // is read and registered again.
                    this.dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(13);
                requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeViewModelImageItem((androidx.lifecycle.MutableLiveData)object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageItem(androidx.lifecycle.MutableLiveData ViewModelImageItem, int fieldId) {
        // A LiveData value change sets bit 0x1, and returning true tells the library that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        // Slots 5 to 8 are id-mapped; slots 1 to 4 are resolved from their binding tags, which the
        // constructor then clears.
        viewIdMap.put(R.id.cross_button, 5);
        viewIdMap.put(androidx.core.R.id.title, 6);
        viewIdMap.put(R.id.recycler_view, 7);
        viewIdMap.put(R.id.done_button, 8);
    }
}

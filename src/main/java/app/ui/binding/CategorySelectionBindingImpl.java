/*
 * Binds a category picker screen so that its secondary button is enabled only while the
 * CategoryViewModel holds a selected category. setVariable and the LiveData change callback OR
 * bits into dirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * re-registers categoryLiveData as local field 0 and derives the enabled state from whether its
 * value is non-null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.comment.audio.CategoryViewModel;

import com.velverex.creator.R;
import com.velverex.data.model.CategorySelectionPojoV2;

public class CategorySelectionBindingImpl extends SwipeListBinding2 {

    /**
     * Slots 0 and 1 are absent because they are located by binding tags; the 7 slots passed to
     * mapBindings must exceed the highest index, 6.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.back_button, 2);
        viewIds.put(androidx.core.R.id.title, 3);
        viewIds.put(R.id.divider, 4);
        viewIds.put(R.id.swipe_refresh, 5);
        viewIds.put(R.id.recycler_view, 6);
    }

    // bit 0: viewModel.categoryLiveData, bit 1: viewModel, bit 2: full rebind
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 0 of the mapped array and kept in this class, not passed to
     * SwipeListBinding2.
     */
    public final ConstraintLayout rootLayout;

    public CategorySelectionBindingImpl(DataBindingComponent bindingComponent,
                         View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private CategorySelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single LiveData registration at index 0; each array index
        // must hold the view type it is cast to.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (android.view.View) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
        );

        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with the full-rebind bit so the button state is computed on the first pass.
        invalidateAll();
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

    /**
     * Field id 0 from the category LiveData sets bit 0 and returns true so a rebind is scheduled;
     * other ids are ignored.
     */
    private boolean onFieldChange(androidx.lifecycle.MutableLiveData categoryLiveData, int fieldId) {
        if (fieldId == 0 ) {
            synchronized (this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChange((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits with bit 2, which the 7L mask still covers.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

            switch(variableId) {
                // Id 13 is the only accepted variable, and the cast throws on a value that is not
                // a CategoryViewModel.
                case 13 :
                    this.viewModel = (CategoryViewModel) variable;
                    synchronized(this) {
                        dirtyFlags |= 2L;
                    }
                    notifyPropertyChanged(13);
                    requestRebind();
                    return true;
                default:
                    return false;
            }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding stay pending for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategoryViewModel categoryViewModel = this.viewModel;
        boolean categorySelected = false;

        if ((dirtyFlags & 7L) != 0) {
            CategorySelectionPojoV2 categoryViewModelcategoryLiveDataValue = null;
            LiveData<CategorySelectionPojoV2> categoryViewModelcategoryLiveData;

            if (categoryViewModel != null) {
                // read viewModel.categoryLiveData
                categoryViewModelcategoryLiveData = categoryViewModel.categoryLiveData;
            } else {
                categoryViewModelcategoryLiveData = null;
            }
            // With a null LiveData this removes the observer from any earlier LiveData.
            this.updateLiveDataRegistration(0, categoryViewModelcategoryLiveData);

            if (categoryViewModelcategoryLiveData != null) {
                // read viewModel.categoryLiveData.getValue()
                categoryViewModelcategoryLiveDataValue = categoryViewModelcategoryLiveData.getValue();
            }
            // Selection is judged only by presence: a null view model, null LiveData or null value
            // all leave it false. Example: categoryLiveData holding a pojo gives true; posting
            // null later sets bit 0, and the next pass disables the button.
            if (categoryViewModelcategoryLiveDataValue != null) {
                categorySelected = true;
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            // Runs on every pass with any of the three bits, including the first, so with no
            // category chosen the button is disabled from the start.
            this.secondaryButton.setEnabled(categorySelected);
        }
    }
}

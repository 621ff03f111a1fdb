/*
 * Binds a rating dialog's RatingBar to RatingViewModel. The LiveData returned by getSelectedOption
 * drives the shown rating, and an inverse binding listener is attached to the bar on full rebinds.
 * Setting the view model, or a change to that LiveData, sets a dirty bit and schedules
 * executeBindings, which reads the current value, treats null as 0 and writes it to the bar only
 * when it differs from the bar's rating.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velverex.creator.R;

import app.content.RatingViewModel;

public class RatingDialogBinding extends RatingBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 2 to 6; slot 0 is the root, and slot 1, passed on as the RatingBar, is
        // found through its binding tag.
        sViewsWithIds.put(R.id.rating_image, 2);
        sViewsWithIds.put(R.id.cross_button, 3);
        sViewsWithIds.put(R.id.rating_text, 4);
        sViewsWithIds.put(R.id.rate_your_experience, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
    }
    // listeners
    public androidx.databinding.InverseBindingListener ratingBarandroidRatingAttrChanged = new RatingInverseListener(this);
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RatingDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RatingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the selected-option LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RatingBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind bit; only it installs the listener, while any of the
                // three bits recomputes the rating.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the view model variable
        if (13 == variableId) {
            // Stored in the inherited ratingViewModel field and read at the next executeBindings;
            // bit 1 records the change.
            this.ratingViewModel = (RatingViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration executeBindings makes, so every other slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetSelectedOption((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetSelectedOption(androidx.lifecycle.MutableLiveData ViewModelGetSelectedOption, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 means the selected value changed; executeBindings rereads it from the
                    // LiveData.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made during the update
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Float> viewModelGetSelectedOption = null;
        RatingViewModel viewModel = ratingViewModel;
        java.lang.Float viewModelGetSelectedOptionGetValue = null;
        float ratingBarGetRating = 0f;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedOption
                    viewModelGetSelectedOption = viewModel.getSelectedOption();
                }
            // Re-registers slot 0 on every pass, so swapping view models moves the observer to the
            // new LiveData, and a null LiveData just drops the old observer.
            updateLiveDataRegistration(0, viewModelGetSelectedOption);

                if (viewModelGetSelectedOption != null) {
                    // read viewModel.getSelectedOption.getValue()
                    viewModelGetSelectedOptionGetValue = viewModelGetSelectedOption.getValue();
                }

                // read viewModel.getSelectedOption.getValue() == null ? 0 : viewModel.getSelectedOption.getValue()
                if (viewModelGetSelectedOptionGetValue != null) {
                    // The null check guards the unboxing. For example, 4.0f sets the bar to 4.0,
                    // while null leaves it at 0f.
                    ratingBarGetRating = viewModelGetSelectedOptionGetValue;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // only touch the rating bar when the value differs
            if (this.ratingBar.getRating() != ratingBarGetRating) {
                this.ratingBar.setRating(ratingBarGetRating);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.InverseBindingListener ratingChanged = ratingBarandroidRatingAttrChanged;
            if (ratingChanged == null) {
                this.ratingBar.setOnRatingBarChangeListener(null);
            } else {
                // setListeners installs an OnRatingBarChangeListener that forwards to the inverse
                // listener; the second argument is null, so there is no extra user listener.
                androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBar, null, ratingChanged);
            }
        }
    }
    // dirty flag: bit 0 getSelectedOption, bit 1 viewModel, bit 2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

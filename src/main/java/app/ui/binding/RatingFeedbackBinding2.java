/*
 * Ties a rating bar to the RatingViewModel's selected-option LiveData in both directions and shows
 * an icon chosen by rating. Going forward, executeBindings observes the LiveData, pushes its value
 * into the bar and loads the matching option's icon into photoImage. Going back,
 * RatingChangeHandler, attached on the first pass, writes the user's changes into the LiveData,
 * whose change reaches onFieldChange and schedules another pass. Dirty bits: 0x1 means the
 * LiveData value changed, 0x2 means the view model was replaced and 0x4 means a full refresh.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velverex.creator.R;

import app.content.RatingViewModel;
import app.util.ImageBindingAdapters;

public class RatingFeedbackBinding2 extends RatingFeedbackBinding   {

    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.cross_button, 3);
        viewIds.put(R.id.rate_your_experience, 4);
        viewIds.put(R.id.feedback_text, 5);
        viewIds.put(R.id.improve_text, 6);
        viewIds.put(R.id.editText_write_feedback, 7);
        viewIds.put(R.id.feedback_edittext, 8);
        viewIds.put(R.id.submit_button, 9);
        viewIds.put(R.id.edit_rating_button, 10);
    }
    /**
     * The handler is built with this binding so it can read ratingBar and viewModel. It is
     * attached to the bar only in a full-refresh pass.
     */
    public InverseBindingListener ratingListener = new RatingChangeHandler(this);
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    public RatingFeedbackBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private RatingFeedbackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local field 0, which executeBindings uses to observe the
        // selected-option LiveData.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RatingBar) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[9]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.photoImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        // Only variable id 13 is accepted. Replacing the view model sets 0x2, so the next pass
        // re-reads its LiveData and moves the observation to the new one.
        if (13 == variableId) {
            this.viewModel = (RatingViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. fieldId 0 sets bit 0x1 and returns true, which leads the
        // library to schedule a rebind.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData<Float> viewModelGetSelectedOption = (MutableLiveData<Float>) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RatingViewModel viewModel = this.viewModel;
        float ratingBarRating = 0.0f;
        // Mask 7 covers all three bits, so any change refreshes the rating and the icon together.
        long dirtyFlagsAndFieldLiveData = dirtyFlags & 7;
        Drawable optionDrawable;
        if (dirtyFlagsAndFieldLiveData != 0) {
            MutableLiveData<Float> viewModelGetSelectedOption = null;
            if (viewModel != null) {
                viewModelGetSelectedOption = viewModel.getSelectedOption();
            }
            // Registering the current LiveData, even null, replaces whatever slot 0 observed
            // before, so the old view model's updates stop arriving.
            updateLiveDataRegistration(0, viewModelGetSelectedOption);
            Float viewModelGetSelectedOptionGetValue = null;
            if (viewModelGetSelectedOption != null) {
                viewModelGetSelectedOptionGetValue = viewModelGetSelectedOption.getValue();
            }
            // A missing view model, LiveData or value leaves the rating at 0.0.
            if (viewModelGetSelectedOptionGetValue != null) {
                ratingBarRating = viewModelGetSelectedOptionGetValue;
            }
            RatingViewModel.RatingOption selectedOption = null;
            // Examples: rating 3.0 gives index 2, rating 2.5 truncates to 2 and gives index 1, and
            // 0.0 gives -1, which is clamped to 0.
            if (viewModel != null) {
                // ratings start at 1, options at index 0
                selectedOption = viewModel.options.get(Math.max((int) ratingBarRating - 1, 0));
            }
            // With no chosen option, the resource id falls back to 0.
            int iconRes = selectedOption != null ? selectedOption.iconRes : 0;
            optionDrawable = AppCompatResources.getDrawable(getRoot().getContext(), iconRes);
        } else {
            optionDrawable = null;
        }

        if ((dirtyFlagsAndFieldLiveData) != 0) {
            // Checked first because setRating fires the bar's change listener, which would write
            // the same value back to the LiveData and cause another pass.
            if (this.ratingBar.getRating() != ratingBarRating) {
                this.ratingBar.setRating(ratingBarRating);
            }
            ImageBindingAdapters.loadImage(this.photoImage, null, optionDrawable, 0.0f, 0.0f, 0.0f, false);
        }
        // Only bit 0x4, set by invalidateAll from the constructor, attaches the listener. Ordinary
        // data changes leave it in place.
        if ((dirtyFlags & 4) != 0) {
            InverseBindingListener listener = ratingListener;
            if (listener == null) {
                this.ratingBar.setOnRatingBarChangeListener(null);
            } else {
                androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBar, null, listener);
            }
        }
    }
}

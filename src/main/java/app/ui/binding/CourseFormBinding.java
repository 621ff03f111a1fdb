/*
 * Binds the course form layout: mapBindings locates the root and twenty other views once,
 * ListScreenBinding3 keeps them as references, and only the retry button's text depends on data.
 * Setting the CourseEditViewModel through setVariable, or a change to its validBoolean LiveData
 * reported through onFieldChange, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots the flags, re-registers the observer on the current LiveData and
 * chooses between two string resources. Each flag change in these methods happens inside
 * synchronized(this), so no bit is lost between threads.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velverex.creator.R;

import app.comment.audio.CourseEditViewModel;

public class CourseFormBinding extends ListScreenBinding3 {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids take slots 2 to 20; slots 0 and 1 are filled by mapBindings from the layout's
        // binding tags rather than from this table.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.finalTouchText, 4);
        sViewsWithIds.put(R.id.courseInfoTitle, 5);
        sViewsWithIds.put(R.id.courseCoverErrorText, 6);
        sViewsWithIds.put(R.id.selectFile, 7);
        sViewsWithIds.put(R.id.course_cover_progress, 8);
        sViewsWithIds.put(R.id.course_cover_image, 9);
        sViewsWithIds.put(R.id.organiseCourseTite, 10);
        sViewsWithIds.put(R.id.subcategoryErrorText, 11);
        sViewsWithIds.put(R.id.subCategoriesRecyclerView, 12);
        sViewsWithIds.put(R.id.subInterestsContainer, 13);
        sViewsWithIds.put(R.id.select_your_interests, 14);
        sViewsWithIds.put(R.id.subInterestsRecyclerView, 15);
        sViewsWithIds.put(R.id.Tags, 16);
        sViewsWithIds.put(R.id.subtag_edittext, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.recycler_view_subtags, 19);
        sViewsWithIds.put(R.id.course_progress_bar, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CourseFormBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot (20), so every index cast below exists in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private CourseFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single registration slot 0
        // used in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These views carried the binding tags that mapBindings used to find them; clearing those
        // tags leaves no marker behind.
        this.retryButton.setTag(null);
        setRootTag(root);
        // Starting with a full invalidate ensures the first executeBindings sets the button text
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind bit; it replaces the flags instead of OR-ing into them,
                // which loses nothing because the 0x7 mask treats every bit alike.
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
        // Returning false for any other id tells the caller that this layout has no such variable.
        boolean variableSet = true;
        // 13 is the id of the view model variable
        if (13 == variableId) {
            this.viewModelState = (CourseEditViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Notifies property 13 on this binding before scheduling the rebind that reads the new
            // view model.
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
        // localFieldId is the slot given to updateLiveDataRegistration; only slot 0 exists, so
        // every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateValidBoolean((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateValidBoolean(androidx.lifecycle.MutableLiveData ViewModelStateValidBoolean, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset in one locked step, so a change that arrives while the
        // views are updating sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStateValidBoolean = null;
        java.lang.String viewModelStatePublishCamelCaseRetryButtonAndroidStringSavePublishViewModelStatePublish = null;
        java.lang.Boolean viewModelStateValidGetValue = null;
        CourseEditViewModel viewModelState = this.viewModelState;
        boolean boolDynamicretryButtonViewModelStateValidGetValueViewModelStateValidGetValueAndroidStringPublish = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModelState != null) {
                    // read viewModelState.validBoolean
                    viewModelStateValidBoolean = viewModelState.validBoolean;
                }
            // Called even when the LiveData is null: this drops the observer left from a previous
            // view model and, for a non-null LiveData, observes it in slot 0.
            updateLiveDataRegistration(0, viewModelStateValidBoolean);

                // With no view model or no value, the Boolean stays null and safeUnbox turns it
                // into false. For example, true gives R.string.save_publish, while false or null
                // gives R.string.publish.
                if (viewModelStateValidBoolean != null) {
                    // read viewModelState.validBoolean.getValue()
                    viewModelStateValidGetValue = viewModelStateValidBoolean.getValue();
                }

                // read safeUnbox(viewModelState.validBoolean.getValue())
                boolDynamicretryButtonViewModelStateValidGetValueViewModelStateValidGetValueAndroidStringPublish = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateValidGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(boolDynamicretryButtonViewModelStateValidGetValueViewModelStateValidGetValueAndroidStringPublish) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModelState.validBoolean.getValue() ? @string/save_publish : @string/publish
                viewModelStatePublishCamelCaseRetryButtonAndroidStringSavePublishViewModelStatePublish = ((boolDynamicretryButtonViewModelStateValidGetValueViewModelStateValidGetValueAndroidStringPublish) ? (retryButton.getResources().getString(R.string.save_publish)) : (retryButton.getResources().getString(R.string.publish)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retryButton, viewModelStatePublishCamelCaseRetryButtonAndroidStringSavePublishViewModelStatePublish);
        }
    }
    // dirty flag: bit 0 validBoolean, bit 1 viewModelState, bit 2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

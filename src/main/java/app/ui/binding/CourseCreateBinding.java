/*
 * Keeps a course creation form in sync with a CourseEditViewModel whose price, title, description
 * and whoShouldBuy are MutableLiveData strings. Changes flow in through onFieldChange, which sets
 * one bit in mDirtyFlags per source. requestRebind then leads to executeBindings, which snapshots
 * and clears the bits, re-reads only the affected LiveData and writes each value into its edit
 * text. Edits travel back through four InverseBindingListener fields, attached as text watchers on
 * the first pass. The included binding in slot 6 is invalidated, checked, given the lifecycle
 * owner and executed along with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

import app.comment.audio.CourseEditViewModel;

public class CourseCreateBinding extends FormScreenBinding {

    /**
     * Attached to vwTotalTaxableValueEdit on the full-refresh pass; the next three go to
     * txtChannelNameEdit, txtProfileNumberEdit and txtEmailEdit in that order. Each one receives
     * this binding when it is built.
     */
    public androidx.databinding.InverseBindingListener firstInputListener = new ChannelNameObserver(this);

    public androidx.databinding.InverseBindingListener secondInputListener = new ThumbnailObserver(this);

    public androidx.databinding.InverseBindingListener thirdInputListener = new CreateChannelNameListener(this);

    public androidx.databinding.InverseBindingListener fourthInputListener = new LiveTextUpdater(this);

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 45 slots that mapBindings fills, so include indices must stay below 45.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // The view at slot 5 contains the item_course_lecture include, whose own binding goes into
        // slot 6. That slot is later cast to ProfileImageBinding and becomes the included field.
        sIncludes.setIncludes(5
            , new String[] {"item_course_lecture"}
            , new int[] {6}
            , new int[] {com.velverex.creator.R.layout.item_course_lecture});
        // Maps view ids to slots 7 through 44 for views found by id. Slot 0 is the root, slots 1
        // to 5 are the bound views and slot 6 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.back_button, 8);
        sViewsWithIds.put(R.id.nextButton, 9);
        sViewsWithIds.put(R.id.add_new_courseText, 10);
        sViewsWithIds.put(R.id.courseInfoParentLayout, 11);
        sViewsWithIds.put(R.id.course_info_background, 12);
        sViewsWithIds.put(R.id.course_info_complete, 13);
        sViewsWithIds.put(R.id.courseInfoText, 14);
        sViewsWithIds.put(R.id.courseAnchor, 15);
        sViewsWithIds.put(R.id.courseInfoParent, 16);
        sViewsWithIds.put(R.id.courseTitle, 17);
        sViewsWithIds.put(R.id.divider_1, 18);
        sViewsWithIds.put(R.id.titleErrorText, 19);
        sViewsWithIds.put(R.id.aboutCourse, 20);
        sViewsWithIds.put(R.id.divider_2, 21);
        sViewsWithIds.put(R.id.aboutErrorText, 22);
        sViewsWithIds.put(R.id.whoShouldBy, 23);
        sViewsWithIds.put(R.id.whoShouldBuyInfo, 24);
        sViewsWithIds.put(R.id.divider_3, 25);
        sViewsWithIds.put(R.id.whoShouldBuyErrorText, 26);
        sViewsWithIds.put(R.id.enterTheCost, 27);
        sViewsWithIds.put(R.id.enterTheCostInfo, 28);
        sViewsWithIds.put(R.id.divider_4, 29);
        sViewsWithIds.put(R.id.priceErrorText, 30);
        sViewsWithIds.put(R.id.recommended_cost, 31);
        sViewsWithIds.put(R.id.uploadInfoText, 32);
        sViewsWithIds.put(R.id.anchorUpload, 33);
        sViewsWithIds.put(R.id.courseInfoTitle, 34);
        sViewsWithIds.put(R.id.courseIntroErrorText, 35);
        sViewsWithIds.put(R.id.add_intro_audio, 36);
        sViewsWithIds.put(R.id.course_intro_progressbar, 37);
        sViewsWithIds.put(R.id.uploadLecture, 38);
        sViewsWithIds.put(R.id.addLecture, 39);
        sViewsWithIds.put(R.id.totalLecture, 40);
        sViewsWithIds.put(R.id.lectureCount, 41);
        sViewsWithIds.put(R.id.swipe_refresh, 42);
        sViewsWithIds.put(R.id.courseRecyclerView, 43);
        sViewsWithIds.put(R.id.progress_bar, 44);
    }

    public CourseCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array of 45 views indexed by slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private CourseCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching onFieldChange cases 0 to 4. Each
        // argument is a slot cast to the type the parent expects at that position, so a misplaced
        // slot throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (app.ui.binding.ProfileImageBinding) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ProgressBar) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ProgressBar) bindings[44]
            , (android.widget.TextView) bindings[31]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            );
        // Clears the tags left on the bound views once mapBindings has located them.
        this.collapsingToolbar.setTag(null);
        // the included layout's binding points back to this binding
        ViewDataBinding containedBinding = this.included;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.vwTotalTaxableValueEdit.setTag(null);
        this.txtChannelNameEdit.setTag(null);
        this.txtProfileNumberEdit.setTag(null);
        this.txtEmailEdit.setTag(null);
        this.yetDataLayout.setTag(null);
        // Tagging the root with this binding lets the library return this same instance when it is
        // later asked for the binding of that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every view and the included binding are assigned, because it schedules the
        // first full executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone is enough for a full pass, because every mask tested in
                // executeBindings includes it. All four texts, all four watchers and all LiveData
                // registrations are therefore refreshed, so assigning the value instead of or-ing
                // it loses nothing.
                mDirtyFlags = 0x40l;
        }
        // Invalidating the included binding too keeps its views from lagging behind this one.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, then also counts the included
        // binding's pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which the source was registered; case 0 is the included
        // ProfileImageBinding and cases 1 to 4 are the LiveData passed to
        // updateLiveDataRegistration. Returning true makes the library schedule a rebind, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((app.ui.binding.ProfileImageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWhoShouldBuy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(app.ui.binding.ProfileImageBinding HeaderLayout, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole object, which is how LiveData
        // updates arrive; any other property id is declined.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWhoShouldBuy(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWhoShouldBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData in the included binding observe under the same
        // lifecycle as this one.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, and its value is stored in viewModel; any other id
        // returns false so the caller knows it was not consumed. Bit 0x20 makes the next pass
        // re-read all four LiveData from the new view model and move their registrations to it.
        if (13 == variableId) {
            this.viewModel = (CourseEditViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20l;
            }
            // Notifies observers of this binding that the view model changed, before the rebind is
            // requested.
            notifyPropertyChanged(13);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelWhoShouldBuyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWhoShouldBuy = null;
        CourseEditViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

        // 0x7e is the union of bits 1 through 6; when none of them is set, every read is skipped
        // and the locals stay null.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Each mask combines one LiveData bit with the viewModel bit 0x20 and the full-refresh
            // bit 0x40; for price, 0x62 = 0x2 + 0x20 + 0x40. Example: if only title changes,
            // dirtyFlags is 0x4, so only the 0x64 blocks run and only txtEmailEdit is rewritten.
            if ((dirtyFlags & 0x62l) != 0) {

                    if (viewModel != null) {
                        viewModelPrice = viewModel.price;
                    }
                    // Registers an observer on slot 1 in place of any earlier one. When viewModel
                    // is null it passes null, which drops the observation, and the text set below
                    // becomes null.
                    updateLiveDataRegistration(1, viewModelPrice);


                    if (viewModelPrice != null) {
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x64l) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x68l) != 0) {

                    if (viewModel != null) {
                        viewModelDescription = viewModel.description;
                    }
                    updateLiveDataRegistration(3, viewModelDescription);


                    if (viewModelDescription != null) {
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x70l) != 0) {

                    if (viewModel != null) {
                        viewModelWhoShouldBuy = viewModel.whoShouldBuy;
                    }
                    updateLiveDataRegistration(4, viewModelWhoShouldBuy);


                    if (viewModelWhoShouldBuy != null) {
                        viewModelWhoShouldBuyGetValue = viewModelWhoShouldBuy.getValue();
                    }
            }
        }
        // Description is written into vwTotalTaxableValueEdit; the blocks below, not the view
        // names, fix which LiveData feeds which view.
        if ((dirtyFlags & 0x68l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vwTotalTaxableValueEdit, viewModelDescriptionGetValue);
        }
        // Watchers are attached only on the full-refresh pass, because invalidateAll sets bit 0x40
        // and field changes never do. The three nulls leave the before, on and after text
        // callbacks unset.
        if ((dirtyFlags & 0x40l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vwTotalTaxableValueEdit, null, null, null, firstInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtChannelNameEdit, null, null, null, secondInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtProfileNumberEdit, null, null, null, thirdInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEmailEdit, null, null, null, fourthInputListener);
        }
        // Price is written into txtChannelNameEdit.
        if ((dirtyFlags & 0x62l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChannelNameEdit, viewModelPriceGetValue);
        }
        // whoShouldBuy is written into txtProfileNumberEdit.
        if ((dirtyFlags & 0x70l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileNumberEdit, viewModelWhoShouldBuyGetValue);
        }
        // Title is written into txtEmailEdit.
        if ((dirtyFlags & 0x64l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmailEdit, viewModelTitleGetValue);
        }
        // Runs the included binding's pending work inside this pass, so both layouts update
        // together.
        executeBindingsOn(this.included);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.whoShouldBuy
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

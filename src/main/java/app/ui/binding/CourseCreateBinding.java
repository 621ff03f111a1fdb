package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

import app.comment.audio.CourseEditViewModel;

public class CourseCreateBinding extends FormScreenBinding {

    public m.k.f firstInputListener = new NameInputListener(this);

    public m.k.f secondInputListener = new EmailInputListener(this);

    public m.k.f thirdInputListener = new PhoneInputListener(this);

    public m.k.f fourthInputListener = new SearchInputListener(this);

    public static final m.k.m_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new m.k.m_2(45);
        sIncludes.a(5
            , new String[] {"item_course_lecture"}
            , new int[] {6}
            , new int[] {com.velverex.creator.R.layout.item_course_lecture});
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

    public CourseCreateBinding(m.k.d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private CourseCreateBinding(m.k.d bindingComponent, View root, Object[] bindings) {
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
        this.courseLayout.setTag(null);
        // the included layout's binding points back to this binding
        ViewDataBinding containedBinding = this.headerLayout;
        if (containedBinding != null) {
            containedBinding.k_2 = this;
        }
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.searchInput.setTag(null);
        this.footerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        j();
    }

    @Override
    public void j() {
        synchronized(this) {
                mDirtyFlags = 0x40l;
        }
        headerLayout.j();
        q();
    }

    @Override
    public boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.i()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((app.ui.binding.ProfileImageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((m.q.x_2<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((m.q.x_2<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((m.q.x_2<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWhoShouldBuy((m.q.x_2<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(app.ui.binding.ProfileImageBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(m.q.x_2<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(m.q.x_2<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(m.q.x_2<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWhoShouldBuy(m.q.x_2<java.lang.String> ViewModelWhoShouldBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void t(m.q.o_2 lifecycleOwner) {
        super.t(lifecycleOwner);
        headerLayout.t(lifecycleOwner);
    }

    @Override
    public boolean u(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            this.mViewModel = (CourseEditViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20l;
            }
            c(13);
            q();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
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
        CourseEditViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0x7eL) != 0) {


            if ((dirtyFlags & 0x62l) != 0) {

                    if (viewModel != null) {
                        viewModelPrice = viewModel.price;
                    }
                    v(1, viewModelPrice);


                    if (viewModelPrice != null) {
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x64l) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    v(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x68l) != 0) {

                    if (viewModel != null) {
                        viewModelDescription = viewModel.description;
                    }
                    v(3, viewModelDescription);


                    if (viewModelDescription != null) {
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x70l) != 0) {

                    if (viewModel != null) {
                        viewModelWhoShouldBuy = viewModel.whoShouldBuy;
                    }
                    v(4, viewModelWhoShouldBuy);


                    if (viewModelWhoShouldBuy != null) {
                        viewModelWhoShouldBuyGetValue = viewModelWhoShouldBuy.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x68l) != 0) {

            l.a.a.b.k.j0.h0(this.nameInput, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x40l) != 0) {

            l.a.a.b.k.j0.j0(this.nameInput, null, null, null, firstInputListener);
            l.a.a.b.k.j0.j0(this.emailInput, null, null, null, secondInputListener);
            l.a.a.b.k.j0.j0(this.phoneInput, null, null, null, thirdInputListener);
            l.a.a.b.k.j0.j0(this.searchInput, null, null, null, fourthInputListener);
        }
        if ((dirtyFlags & 0x62l) != 0) {

            l.a.a.b.k.j0.h0(this.emailInput, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x70l) != 0) {

            l.a.a.b.k.j0.h0(this.phoneInput, viewModelWhoShouldBuyGetValue);
        }
        if ((dirtyFlags & 0x64l) != 0) {

            l.a.a.b.k.j0.h0(this.searchInput, viewModelTitleGetValue);
        }
        this.headerLayout.e();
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

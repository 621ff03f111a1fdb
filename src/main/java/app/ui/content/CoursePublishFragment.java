/*
 * Drives the course publishing screen: the user crops and uploads a cover image, picks one sub
 * category and optional interests, then publishes. All state lives in CourseEditViewModel, scoped
 * to the activity, so fragments of the same activity share it. initViews wires the binding, both
 * adapters and the observers, and loads sub categories for the session's language id.
 * onActivityResult uploads a cropped cover to the channel's upload path. onClick requires a cover
 * URL and a sub category before calling saveCourse, and the interest callbacks edit the view
 * model's interests and redraw the tag grid.
 */
package app.ui.content;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.audio.CourseEditViewModel;
import app.comments.adapter.LoadMoreAdapter;
import app.comments.adapter.SubInterestAdapter;
import app.data.remote.CategoryRepository;
import app.data.remote.CategoryRepositoryImpl;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.interest.callbacks.InterestListener;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.ListItemIconBinding;
import app.ui.binding.ListScreenBinding3;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.Resource;
import com.velverex.data.model.SubCategory;
import com.velverex.data.model.course.Course;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import net.gotev.uploadservice.UploadRequest;
import net.gotev.uploadservice.observer.request.RequestObserver;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

public class CoursePublishFragment extends BaseFragment implements View.OnClickListener, InterestListener {
    public static final int defaultCategoryIndex = 0;
    /**
     * Session store that supplies the channel id appended to the cover upload URL.
     */
    public PreferencesApi userSession;
    /**
     * Kept as a field so the observer attached to the sub category live data can be reached again.
     */
    public Observer<Resource<List<SubCategory>>> subCategoryObserver;
    /**
     * Set only when both publish checks pass and saveCourse is called.
     */
    public boolean publishPending;

    /**
     * Sub category list in which the item matching the view model's subCategory shows its end
     * icon.
     */
    public LoadMoreAdapter subCategoryAdapter;
    /**
     * Interest grid; it gets this fragment as its listener, so taps land in addInterest and
     * removeInterest.
     */
    public SubInterestAdapter tagAdapter;

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to the activity rather than the fragment, so the course filled in on earlier
        // screens is the same instance here; prefs acts as the factory.
        return (CourseEditViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), this.prefs).get(CourseEditViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.course_publish_fragment;
    }

    @Override
    public void injectComponents(StarterApplication application, ProviderHolder base) {
        ServiceComponent component = (ServiceComponent) base;
        this.analytics = component.networkStatusProvider.get();
        // createViewModel uses prefs as its factory, so this injection must run before the view
        // model is created.
        this.prefs = component.buildServiceMap();
        this.userSession = component.settingsProvider.get();
    }

    @Override
    public void initViews() {
        ((ListScreenBinding3) this.binding).setLifecycleOwner(getViewLifecycleOwner());
        // Arguments are optional; when present, the serialized "Course" seeds the view model.
        Bundle args = this.getArguments();
        if (args != null) {
            ((CourseEditViewModel) this.viewModel).populateCourse((Course) args.getSerializable("Course"));
        }
        ((ListScreenBinding3) this.binding).iconView.setOnClickListener(this);
        ((ListScreenBinding3) this.binding).imageView.setOnClickListener(this);
        ((ListScreenBinding3) this.binding).emptyText.setOnClickListener(this);
        ((ListScreenBinding3) this.binding).retryButton.setOnClickListener(this);
        ((CourseEditViewModel) this.viewModel).courseResource.observe(getViewLifecycleOwner(), new CoursePublishObserver(this));
        ((ListScreenBinding3) this.binding).statusText.setOnClickListener(new CourseCoverInfoTipListener(this));
        ((ListScreenBinding3) this.binding).errorText.setOnClickListener(new OrganiseCourseInfoTipClickListener(this));
        this.subCategoryAdapter = new LoadMoreAdapter(R.layout.item_subcategory) {
            @Override
            public void convert(BaseViewHolder holder, BaseModel item) {
                super.convert(holder, item);
                ListItemIconBinding itemBinding = (ListItemIconBinding) holder.getBinding();
                SubCategory temp = (SubCategory) item;
                itemBinding.labelText.setText(temp.getTitle());
                // equals is called on the item's id, so a missing selection compares with null,
                // returns false and hides the tick.
                Long tagSubCategoryId = temp.getTagSubCategoryId();
                SubCategory selected = ((CourseEditViewModel) CoursePublishFragment.this.viewModel).subCategory;
                // highlight the sub category that is currently selected
                if (tagSubCategoryId.equals(selected != null ? selected.getTagSubCategoryId() : null)) {
                    itemBinding.iconEnd.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.iconEnd.setVisibility(View.GONE);
                }
                com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(temp.getImageUrl());
                request.placeholder(R.drawable.app_logo);
                request.error(R.drawable.app_logo);
                // 93 dp is converted to pixels for the width; a height of 0 tells Picasso to keep
                // the image's aspect ratio.
                int width = app.util.ImageBindingAdapters.dpToPx(93.0f);
                request.resize(width, 0);
                request.into(itemBinding.iconStart, null);
            }
        };
        this.tagAdapter = new SubInterestAdapter(this);
        ((ListScreenBinding3) this.binding).resultList.setAdapter(this.tagAdapter);
        // The check stops a second decoration from stacking when initViews runs again on a list
        // that already has one.
        if (((ListScreenBinding3) this.binding).resultList.getItemDecorationCount() < 1) {
            ((ListScreenBinding3) this.binding).resultList.addItemDecoration(new RecyclerView.ItemDecoration() {
                // spacing for a three column grid
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // For example, position 4 gives 4 % 3 = 1, a middle column with 20 dp on both
                    // sides; position 5 gives 2 and takes the default branch, 20 dp left and 9 dp
                    // right.
                    switch (parent.getChildAdapterPosition(view) % 3) {
                        case 0:
                            outRect.left = app.util.ImageBindingAdapters.dpToPx(9.0f);
                            outRect.right = app.util.ImageBindingAdapters.dpToPx(20.0f);
                            break;
                        case 1:
                            outRect.left = app.util.ImageBindingAdapters.dpToPx(20.0f);
                            outRect.right = outRect.left;
                            break;
                        default:
                            outRect.left = app.util.ImageBindingAdapters.dpToPx(20.0f);
                            outRect.right = app.util.ImageBindingAdapters.dpToPx(9.0f);
                            break;
                    }
                    outRect.bottom = app.util.ImageBindingAdapters.dpToPx(14.0f);
                }
            });
        }
        this.subCategoryAdapter.onAttachedToRecyclerView(((ListScreenBinding3) this.binding).listView);
        this.subCategoryAdapter.setOnItemClickListener(new SubCategoryClickListener(this));
        ((ListScreenBinding3) this.binding).listView.setAdapter(this.subCategoryAdapter);
        this.subCategoryObserver = new SubCategoryObserver(this);
        ((CourseEditViewModel) this.viewModel).imageUrl.observe(getViewLifecycleOwner(), new CoverImageObserver(this));
        CourseEditViewModel courseEditViewModel = (CourseEditViewModel) this.viewModel;
        CategoryRepository categoryRepository = (CategoryRepository) courseEditViewModel.repository;
        // The language id read from the session is what gets passed as the sub category query
        // argument.
        Integer categoryId = ((PreferencesStore) courseEditViewModel.session).getLanguageId();
        ((CategoryRepositoryImpl) categoryRepository).getSubCategories(categoryId).observe(getViewLifecycleOwner(), this.subCategoryObserver);
        // The interests area stays hidden (8 is View.GONE) unless the selected sub category has at
        // least one interest.
        if (((CourseEditViewModel) this.viewModel).subCategory == null || ((CourseEditViewModel) this.viewModel).subCategory.getInterests() == null || ((CourseEditViewModel) this.viewModel).subCategory.getInterests().size() <= 0) {
            ((ListScreenBinding3) this.binding).contentLayout.setVisibility(8);
        } else {
            ((ListScreenBinding3) this.binding).contentLayout.setVisibility(0);
        }
        // The publish button's look is set from the current cover and sub category before any user
        // action.
        updatePublishButton();
        // validBoolean becomes true only with a non-empty cover URL and a chosen sub category;
        // postValue delivers the value later on the main thread.
        if (Boolean.valueOf(!(TextUtils.isEmpty((CharSequence) ((CourseEditViewModel) this.viewModel).imageUrl.getValue()) || ((CourseEditViewModel) this.viewModel).subCategory == null))) {
            ((CourseEditViewModel) this.viewModel).validBoolean.postValue(Boolean.valueOf(true));
        } else {
            ((CourseEditViewModel) this.viewModel).validBoolean.postValue(Boolean.valueOf(false));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 203 is read as a crop result, and -1 is Activity.RESULT_OK, so
        // cancelled crops are ignored.
        if (requestCode == 203) {
            com.theartofdev.edmodo.cropper.CropImage.ActivityResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);
            if (resultCode == -1) {
                String path = result.getUri().getPath();
                try {
                    ((ListScreenBinding3) this.binding).progressBar.setVisibility(View.VISIBLE);
                    // The upload URL is the base path passed through ServerSetting.url, followed
                    // by the channel id from the session.
                    String uploadUrl = new StringBuilder().append(app.di.ServerSetting.url("https://upload.service.example/web-app/content/upload/")).append(((PreferencesStore) this.userSession).getChannelDetails().getChannelId()).toString();
                    UploadRequest request = new MultipartUploadRequest(getActivity(), uploadUrl).setMethod("POST").setUploadID("9999").addFileToUpload(path, "file");
                    // Upload progress goes to UploadProgressDelegate, and the observer is tied to
                    // this fragment's view lifecycle.
                    request.subscribe(new RequestObserver(getActivity(), getViewLifecycleOwner(), new UploadProgressDelegate(this)));
                } catch (Exception e) {
                    // A failure while building or starting the upload is recorded in Crashlytics
                    // and goes no further.
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                }
                // The event is logged after every successful crop, including one whose upload
                // setup threw.
                trackEvent("CourseCoverAdded");
            }
        }
    }

    /**
     * Dims the publish button to 40% opacity until a non-empty cover URL and a sub category both
     * exist, the same two conditions onClick checks.
     */
    public final void updatePublishButton() {
        if (((CourseEditViewModel) this.viewModel).imageUrl.getValue() == null || TextUtils.isEmpty((CharSequence) ((CourseEditViewModel) this.viewModel).imageUrl.getValue()) || ((CourseEditViewModel) this.viewModel).subCategory == null) {
            ((ListScreenBinding3) this.binding).retryButton.setAlpha(0.4f);
        } else {
            ((ListScreenBinding3) this.binding).retryButton.setAlpha(1.0f);
        }
    }

    public final void trackEvent(String eventName) {
        this.analytics.logAsyncEvent(eventName, null, null, false, true, true);
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void removeInterest(String s, int pos) {
        ((CourseEditViewModel) this.viewModel).interests.remove(s);
        // The whole grid is redrawn after each change, because the view model collection is edited
        // directly.
        this.tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void addInterest(String s, int pos) {
        ((CourseEditViewModel) this.viewModel).interests.add(s);
        this.tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                getActivity().onBackPressed();
                return;
            case R.id.publish:
                // Both checks always run, so with no cover and no sub category both titleText and
                // footerText appear at once.
                boolean validate = true;
                if (TextUtils.isEmpty((CharSequence) ((CourseEditViewModel) this.viewModel).imageUrl.getValue())) {
                    ((ListScreenBinding3) this.binding).titleText.setVisibility(0);
                    validate = false;
                }
                if (((CourseEditViewModel) this.viewModel).subCategory == null) {
                    validate = false;
                    ((ListScreenBinding3) this.binding).footerText.setVisibility(0);
                }
                if (validate) {
                    this.publishPending = true;
                    ((CourseEditViewModel) this.viewModel).saveCourse(validate);
                }
                // The click is tracked whether or not validation passed.
                trackEvent("PublishCourseClicked");
                return;
            case R.id.course_cover_image:
            case R.id.selectFile:
                // The crop is forced to a 1:1 aspect ratio at 700×700, WEBP at quality 80, and its
                // result returns to this fragment's onActivityResult.
                com.theartofdev.edmodo.cropper.CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setOutputCompressFormat(Bitmap.CompressFormat.WEBP).setOutputCompressQuality(80)
                        .setRequestedSize(700, 700).setAspectRatio(1, 1).start(getContext(), this);
                trackEvent("UploadCourseCoverClicked");
                return;
            default:
                return;
        }
    }
}

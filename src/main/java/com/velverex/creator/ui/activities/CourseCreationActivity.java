/*
 * Runs a course-editing screen. View-model LiveData for price, title, description, who-should-buy
 * and the saved course id feed observer classes that update the form, while click and focus
 * listeners send user actions back. The course intro and each 20-row page of lectures are fetched
 * through the view model's repository into a fresh MutableLiveData that this activity observes;
 * lectures go into a load-more adapter. A local "UPLOAD_DONE" broadcast reloads both. Adding an
 * intro or lecture first needs a saved course id, and addIntroRequested records which upload was
 * asked for while that save runs.
 */
package com.velverex.creator.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velverex.creator.R;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.Resource;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.course.Course;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.ViewModelProviders;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ui.binding.FormScreenBinding;
import app.ui.binding.ProfileImageBinding;
import app.ui.base.BaseViewModel;
import app.ui.base.BaseBindingActivity;
import app.di.core.ServiceComponent;
import app.di.core.ProviderHolder;
import app.comments.adapter.LoadMoreAdapter;
import app.core.creator.ui.listener.LectureLoadMoreListener;
import app.ui.listeners.CourseCreationObserver;
import app.ui.listeners.CourseCreationUploadInfoTipListener;
import app.ui.listeners.CourseCreationWhoShouldBuyTipListener;
import app.ui.listeners.ContentItemClickListener;
import app.ui.listeners.CourseIntroTipClickListener;
import app.ui.listeners.CourseCreationStatusObserver;
import app.ui.listeners.CourseFocusChangeListener;
import app.ui.listeners.CourseTitleObserver;
import app.ui.listeners.CostInfoClickListener;
import app.ui.listeners.CostChangeObserver;
import app.ui.listeners.TitleFocusListener;
import app.core.creator.ui.listener.NameFocusListener;
import app.ui.listeners.CourseIntroObserver;
import app.ui.listeners.CostFocusListener;
import app.core.creator.ui.listener.WhoShouldBuyObserver;
import app.core.creator.ui.listener.CourseDescriptionObserver;
import app.ui.content.CoursePublishFragment;
import app.comment.audio.CourseEditViewModel;
import app.data.remote.ContentDetailListCallback;
import app.data.remote.CourseIntroCallback;
import app.data.remote.CategoryRepository;
import app.network.api.StubApi;

/**
 * Implements View.OnClickListener so one onClick switch handles the plain buttons; tip icons and
 * focus changes get their own listener objects instead.
 */
public class CourseCreationActivity extends BaseBindingActivity implements View.OnClickListener {

    /**
     * Created in initViews; its loadState.page sets the offset in loadLectureList, so it must
     * exist before any lecture fetch or broadcast.
     */
    public LoadMoreAdapter lectureAdapter;
    /**
     * One observer shared by every per-page lectures LiveData; it must be assigned before the
     * first loadLectureList call.
     */
    public Observer<Resource<List<ContentDetail>>> lecturesObserver;
    /**
     * Tri-state: true means an intro upload and false a lecture upload was asked for before the
     * course had an id; null means nothing is pending.
     */
    public Boolean addIntroRequested = null;


    public static final int DEFAULT_POSITION = 0;

    /**
     * Null until initViews builds it; registered in onResume and unregistered in onDestroy, both
     * guarded on null.
     */
    public BroadcastReceiver uploadDoneReceiver2;

    /**
     * Each observer is tied to this activity's lifecycle, so it only gets updates while the
     * activity is active. courseResource carries the saved course id that hasCourseId and both
     * loaders read.
     */
    @Override
    public void observeData() {
        ((CourseEditViewModel) viewModel).price.observe(this, new CostChangeObserver(this));

        ((CourseEditViewModel) viewModel).title.observe(this, new CourseTitleObserver(this));

        ((CourseEditViewModel) viewModel).description.observe(this, new CourseDescriptionObserver(this));

        ((CourseEditViewModel) viewModel).whoShouldBuy.observe(this, new WhoShouldBuyObserver(this));

        ((CourseEditViewModel) viewModel).courseResource.observe(this,new CourseCreationStatusObserver(this));

    }

    /**
     * Order matters: the receiver and adapter are built and lecturesObserver is assigned before
     * the closing loadCourseDetails and loadLectureList calls, which read them.
     */
    @Override
    public void initViews() {
        ((FormScreenBinding) binding).setLifecycleOwner(this);



        // On each upload broadcast, reloads the intro and restarts the lecture list.
        uploadDoneReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Skips while a refresh is already showing, so a burst of broadcasts starts only
                // one reload; the binding null check guards the view access.
                if (binding!= null && !((FormScreenBinding) binding).refreshLayout.isRefreshing()) {
                    loadCourseDetails();
                    ((FormScreenBinding) binding).refreshLayout.setRefreshing(true);
                    // Refreshes the adapter before loadLectureList, which reads loadState.page to
                    // compute its offset.
                    lectureAdapter.refresh();
                    loadLectureList();
                }

            }
        };
        Intent courseIntent = getIntent();
        // Only an intent with a serialized "Course" extra fills the view model; without one there
        // is no course id yet, so both loaders return early.
        if (courseIntent.hasExtra("Course")) {
            Course course = (Course) courseIntent.getSerializableExtra("Course");
            ((CourseEditViewModel) viewModel).populateCourse(course);
        }

        ((FormScreenBinding) binding).addIntroButton.setOnClickListener(this);
        ((FormScreenBinding) binding).amountText.setOnClickListener(this);
        ((FormScreenBinding) binding).actionText.setOnClickListener(this);
        ((FormScreenBinding) binding).labelText.setOnClickListener(this);
        ((FormScreenBinding) binding).closeIcon.setOnClickListener(this);
        ((FormScreenBinding) binding).helperText.setOnClickListener(this);
        ((FormScreenBinding) binding).introContentLayout.getRoot().setOnClickListener(this);
        ((FormScreenBinding) binding).divider.setOnClickListener(this);



        ((FormScreenBinding) binding).clearIcon.setOnClickListener(new CostInfoClickListener(this));
        ((FormScreenBinding) binding).menuIcon.setOnClickListener(new CourseCreationWhoShouldBuyTipListener(this));
        ((FormScreenBinding) binding).valueText.setOnClickListener(new CourseIntroTipClickListener(this));
        ((FormScreenBinding) binding).secondaryText.setOnClickListener(new CourseCreationUploadInfoTipListener(this));

          ((FormScreenBinding) binding).titleInput.setOnFocusChangeListener(new TitleFocusListener(this));
          ((FormScreenBinding) binding).nameInput.setOnFocusChangeListener(new NameFocusListener(this));
          ((FormScreenBinding) binding).whoShouldBuyInput.setOnFocusChangeListener(new CourseFocusChangeListener(this));
          ((FormScreenBinding) binding).costInput.setOnFocusChangeListener(new CostFocusListener(this));


        ((FormScreenBinding) binding).itemList.setLayoutManager(new LinearLayoutManager(this, 1, false));

        // Binds each lecture row to item_course_lecture with refreshLayout as its pull-to-refresh
        // view.
        lectureAdapter = new LoadMoreAdapter(R.layout.item_course_lecture, 0, null, null, ((FormScreenBinding) binding).refreshLayout, 10, true) {
            @Override
            public void convert(BaseViewHolder helper, final BaseModel moduleCompletionPojo) {
                super.convert(helper, moduleCompletionPojo);


                // Rows are cast to ContentDetail, so any other BaseModel type in this adapter
                // would throw ClassCastException.
                ContentDetail detail = (ContentDetail) moduleCompletionPojo;
                ProfileImageBinding v = (ProfileImageBinding) helper.getBinding();
                v.subtitleText.setText(detail.getTitle());
                v.nameText.setText(detail.getDescription());

                // Picasso loads the thumbnail asynchronously; the app logo shows while loading and
                // again if the load fails.
                RequestCreator request = Picasso.get().load(detail.getImageUrl());

                request.placeholder(R.drawable.app_logo);
                request.error(R.drawable.app_logo);

                // Both sides use the same 66dp conversion, so the thumbnail is always resized to a
                // square.
                int radius = app.util.ImageBindingAdapters.dpToPx(66.0F);
                int margin = app.util.ImageBindingAdapters.dpToPx(66.0F);
                request.resize(radius, margin);

                // No callback is passed, so a failed load shows only the error drawable.
                request.into(v.photoImage, null);
            }
        };
        lectureAdapter.onAttachedToRecyclerView(((FormScreenBinding) binding).itemList);
        BaseQuickAdapter lectureAdapterFirst = lectureAdapter;
        lectureAdapter.setOnItemClickListener(new ContentItemClickListener(this));
        ((FormScreenBinding) binding).itemList.setAdapter(lectureAdapterFirst);

        ((FormScreenBinding) binding).itemList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

                // Zeroes every side, then sets only the top to 12dp, so each row, the first one
                // included, gets a 12dp gap above it.
                outRect.set(0, 0, 0, 0);
                outRect.top = app.util.ImageBindingAdapters.dpToPx(12.0F);
            }
        });

        // Load-more hands this activity to LectureLoadMoreListener to fetch further pages; paging
        // is switched on here before the first load.
        BaseLoadMoreModule loadMoreModuleFirst = lectureAdapter.getLoadMoreModule();
        loadMoreModuleFirst.setOnLoadMoreListener(new LectureLoadMoreListener(this));
        loadMoreModuleFirst.setEnableLoadMore(true);

        //Data
        lecturesObserver = new CourseCreationObserver(this);

        // Runs before any data loads, so the publish helper text starts dimmed unless the view
        // model is already valid with intro content.
        updatePublishButton();

        loadCourseDetails();
        loadLectureList();
    }

    /**
     * A course counts as existing only when courseResource has a value with non-null data;
     * otherwise saveCourse(false) is requested. The new id arrives later through courseResource,
     * so callers can't open an upload screen straight away.
     */
    public final void ensureCourseSaved() {
        CourseEditViewModel v = (CourseEditViewModel) viewModel;
        boolean courseExists = v.courseResource.getValue() != null && v.courseResource.getValue().getData() != null;
        if (!courseExists) {
            ((CourseEditViewModel) viewModel).saveCourse(false);
        }
    }

    /**
     * Restores the expanded course-info look: visible content, full opacity, arrow unrotated. The
     * collapse branch in onClick sets the opposite values, 0.4 alpha and 180 degrees.
     */
    public final void expandCourseInfo() {
        ((FormScreenBinding) binding).contentLayout.setVisibility(View.VISIBLE);
        ((FormScreenBinding) binding).labelText.setAlpha(1.0f);
        ((FormScreenBinding) binding).divider.setAlpha(1.0f);
        ((FormScreenBinding) binding).backIcon.setAlpha(1.0f);
        ((FormScreenBinding) binding).backIcon.setRotation(0.0f);
    }


    /**
     * Same expand pattern for the upload section; onClick collapses it with 0.4 alpha and a
     * 180-degree icon.
     */
    public final void expandUploadInfo() {
        ((FormScreenBinding) binding).footerLayout.setVisibility(View.VISIBLE);
        ((FormScreenBinding) binding).actionText.setAlpha(1.0f);
        ((FormScreenBinding) binding).statusIcon.setAlpha(1.0f);
        ((FormScreenBinding) binding).statusIcon.setRotation(0.0f);
    }

    /**
     * Returns with no course id, since the intro request needs one. Otherwise a new LiveData
     * starts in the loading state, CourseIntroCallback fills it when the request ends, and
     * CourseIntroObserver reacts to it.
     */
    public final void loadCourseDetails() {
        if (!((CourseEditViewModel) viewModel).hasCourseId()) {
            return;
        }

        CourseEditViewModel v = (CourseEditViewModel) viewModel;
        StubApi courseApi = v.repository;
        Long courseId = v.courseResource.getValue().getData();
        // The repository is typed as StubApi but cast to CategoryRepository to reach its api
        // field; any other StubApi implementation would throw ClassCastException.
        CategoryRepository repository = (CategoryRepository) courseApi;
        MutableLiveData introLiveData = new MutableLiveData<>(Resource.Companion.loading(null));
        repository.api.fetchCourseIntro(courseId).enqueue(new CourseIntroCallback(repository, introLiveData));
        introLiveData.observe(this, new CourseIntroObserver(this));
    }

    /**
     * Passes the current form, built with buildCourse(false), to UploadContentActivity with the
     * CourseContent flag; a null lecture leaves out the "content" extra.
     */
    public final void openLectureUpload(ContentDetailParent adapterLecture) {

        Course course = ((CourseEditViewModel) viewModel).buildCourse(false);
        Intent i = new Intent(CourseCreationActivity.this, UploadContentActivity.class);
        i.putExtra("CourseContent", true);
        i.putExtra("Course", course);
        if (adapterLecture != null) {
            i.putExtra("content", adapterLecture);
        }
        startActivity(i);
    }

    /**
     * Same as openLectureUpload but sets CourseIntroContent, with the existing intro in "content"
     * when given.
     */
    public final void openCourseIntroUpload(ContentDetailParent adapterIntro) {
        Course course = ((CourseEditViewModel) viewModel).buildCourse(false);
        Intent i = new Intent(CourseCreationActivity.this, UploadContentActivity.class);
        i.putExtra("CourseIntroContent", true);
        i.putExtra("Course", course);
        if (adapterIntro != null) {
            i.putExtra("content", adapterIntro);
        }
        startActivity(i);
    }

    /**
     * Does nothing without a course id; each call fetches one page into its own LiveData.
     */
    public final void loadLectureList() {
        if (((CourseEditViewModel) viewModel).hasCourseId()) {
            CourseEditViewModel v = (CourseEditViewModel) viewModel;
            // Page size is fixed at 20, so page 0 asks for offset 0 and page 2 for offset 40,
            // meaning rows 40 to 59.
            int offset = lectureAdapter.loadState.page * 20;
            StubApi courseApi = v.repository;
            Long courseId = v.courseResource.getValue().getData();
            CategoryRepository repository = (CategoryRepository) courseApi;
            MutableLiveData lecturesLiveData = new MutableLiveData<>(Resource.Companion.loading(null));
            repository.api.fetchCourseLectures(courseId, 20, offset).enqueue(new ContentDetailListCallback(repository, lecturesLiveData));

            // Each page gets the shared lecturesObserver, so every page goes through the same
            // handling.
            lecturesLiveData.observe(this, lecturesObserver);

        }


    }

    /**
     * Shows the footer text and logs CourseInfoAdded only when the form is valid; an invalid form
     * hides the footer and logs nothing.
     */
    public final void trackCourseInfoAdded() {
        if (((CourseEditViewModel) viewModel).isValid()) {
            ((FormScreenBinding) binding).footerText.setVisibility(View.VISIBLE);
            // CostRecommApplied is "Yes" only when the cost input text exactly equals the
            // recommended cost text, e.g. "499" and "499"; any difference, spacing included, gives
            // "No". requireNonNull throws if the input has no text.
            String hintText = Objects.requireNonNull(((FormScreenBinding) binding).costInput.getText()).toString().equals(((FormScreenBinding) binding).recommendedCostText.getText().toString()) ? "Yes" : "No";
            analytics.logAsyncEvent("CourseInfoAdded", new String[]{"CostRecommApplied"},
                    new String[]{hintText}, false, true, true);
        } else {
            ((FormScreenBinding) binding).footerText.setVisibility(View.GONE);
        }


    }

    /**
     * The helper text is at full opacity only with a valid form and an intro present; otherwise it
     * is set to 0.5 alpha.
     */
    public final void updatePublishButton() {
        if (((CourseEditViewModel) viewModel).isValid() && ((CourseEditViewModel) viewModel).introContent != null) {
            ((FormScreenBinding) binding).helperText.setAlpha(1.0f);
        } else {
            ((FormScreenBinding) binding).helperText.setAlpha(0.5f);
        }
    }

    public final void showToast(int messageRes) {
        app.util.ImageBindingAdapters.showToast(this, messageRes);
    }

    /**
     * Logs a parameterless event with the same flags used for CourseInfoAdded.
     */
    public final void trackEvent(String eventName) {
        analytics.logAsyncEvent(eventName, null, null, false, true, true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back step, if a CoursePublishFragment is still in
        // courseCreationParentLayout, back is run a second time.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.courseCreationParentLayout);
        if (f != null && f instanceof CoursePublishFragment) {
            super.onBackPressed();
        }
    }

    /**
     * Dispatches by view id; ids with no matching case fall through to default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;

            // Checks every field instead of stopping at the first failure, so all error labels
            // show at once.
            case R.id.nextButton:
                boolean isOK = true;
                if (!((CourseEditViewModel) viewModel).hasTitle()) {
                    ((FormScreenBinding) binding).titleErrorText.setVisibility(View.VISIBLE);
                    isOK = false;
                }
                if (!((CourseEditViewModel) viewModel).hasDescription()) {
                    ((FormScreenBinding) binding).titleText.setVisibility(View.VISIBLE);
                    isOK = false;
                }

                if (!((CourseEditViewModel) viewModel).hasWhoShouldBuy()) {
                    ((FormScreenBinding) binding).whoShouldBuyErrorText.setVisibility(View.VISIBLE);
                    isOK = false;
                }

                // The price is tested on its raw LiveData string, so both null and "" count as
                // missing.
                if (TextUtils.isEmpty(((CourseEditViewModel) viewModel).price.getValue())) {
                    ((FormScreenBinding) binding).costEmptyText.setVisibility(View.VISIBLE);
                    isOK = false;
                }

                // Field errors expand the course-info section; a missing intro separately expands
                // the upload section.
                if (!isOK) {
                    expandCourseInfo();
                }

                if (((CourseEditViewModel) viewModel).introContent == null) {
                    ((FormScreenBinding) binding).introErrorText.setVisibility(View.VISIBLE);
                    isOK = false;
                    expandUploadInfo();
                }


                // The publish fragment replaces the container only when every check passed,
                // sliding in from the right.
                if (isOK) {

                    app.util.ImageBindingAdapters.replaceFragment(CourseCreationActivity.this, CoursePublishFragment.class, null,
                            "CoursePublishFragment", R.id.courseCreationParentLayout, true,
                            R.anim.slide_in_right, R.anim.slide_out_left);

                }


                break;

            case R.id.course_info_background:
            case R.id.courseInfoText:
                // Collapses the course-info section if it is open, otherwise expands it.
                if (((FormScreenBinding) binding).contentLayout.getVisibility() == View.VISIBLE) {
                    ((FormScreenBinding) binding).contentLayout.setVisibility(View.GONE);
                    ((FormScreenBinding) binding).labelText.setAlpha(0.4f);
                    ((FormScreenBinding) binding).divider.setAlpha(0.4f);
                    ((FormScreenBinding) binding).backIcon.setAlpha(0.4f);
                    ((FormScreenBinding) binding).backIcon.setRotation(180.0f);
                } else {
                    expandCourseInfo();
                }
                break;

            case R.id.uploadInfoText:
                // The upload section can't be toggled until the course info is valid; a toast says
                // so instead.
                if (!((CourseEditViewModel) viewModel).isValid()) {
                    app.util.ImageBindingAdapters.showToast(CourseCreationActivity.this, R.string.please_fill_course_info_first);
                    break;
                }
                if (((FormScreenBinding) binding).footerLayout.getVisibility() == View.VISIBLE) {
                    ((FormScreenBinding) binding).footerLayout.setVisibility(View.GONE);
                    ((FormScreenBinding) binding).actionText.setAlpha(0.4f);
                    ((FormScreenBinding) binding).statusIcon.setAlpha(0.4f);
                    ((FormScreenBinding) binding).statusIcon.setRotation(180.0f);
                } else {
                    expandUploadInfo();
                }
                break;

            // With no course id, only the save starts and addIntroRequested stays true; with an
            // id, the intro upload opens at once and the flag goes back to null. The click is
            // logged in both cases.
            case R.id.add_intro_audio:
                addIntroRequested = true;
                boolean courseExists = ((CourseEditViewModel) viewModel).hasCourseId();
                if (!courseExists) {
                    ensureCourseSaved();

                } else {
                    openCourseIntroUpload(null);
                    addIntroRequested = null;
                }
                trackEvent("AddCourseIntroClicked");
                break;


            case R.id.addLecture:


                // A lecture can only be added once an intro exists; then it follows the same
                // save-or-open path with the flag set to false.
                if (((CourseEditViewModel) viewModel).introContent == null) {
                    app.util.ImageBindingAdapters.showToast(CourseCreationActivity.this, R.string.please_add_course_intro_first);
                } else {
                    addIntroRequested = false;
                    boolean courseExistsNow = ((CourseEditViewModel) viewModel).hasCourseId();
                    if (!courseExistsNow) {
                        ensureCourseSaved();
                    } else {
                        openLectureUpload(null);
                        addIntroRequested = null;
                    }
                    trackEvent("AddLectureClicked");

                }
                break;

            // Reopens the intro upload with the current intro's content in a new
            // ContentDetailParent; introContent must be non-null here or getContent throws
            // NullPointerException.
            case R.id.course_intro_container:
                ContentDetailParent adapterIntro = new ContentDetailParent();
                adapterIntro.setContent(((CourseEditViewModel) viewModel).introContent.getContent());

                openCourseIntroUpload(adapterIntro);
                trackEvent("CourseIntroInfotip");
                break;

            default:
                break;
        }

    }

    @Override
    public void updateConnectivity(Boolean isAvailable) {

    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Listens for local "UPLOAD_DONE" broadcasts; any exception from resuming or
            // registering goes to Crashlytics instead of crashing.
            if (uploadDoneReceiver2 != null) {
                IntentFilter intentFilter = new IntentFilter("UPLOAD_DONE");
                LocalBroadcastManager.getInstance(this).registerReceiver(uploadDoneReceiver2, intentFilter);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_creation_activity;
    }

    /**
     * The navigator serves as the view-model factory, so it must be set by injectComponents before
     * this runs.
     */
    @Override
    public BaseViewModel createViewModel() {
        return (CourseEditViewModel) ViewModelProviders.of(this, navigator).get(CourseEditViewModel.class);
    }

    @Override
    public int getLayoutVariableId() {
		return 13;
	}

    /**
     * Unregisters before super.onDestroy so the receiver can't fire on a destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (uploadDoneReceiver2 != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadDoneReceiver2);
        }
        super.onDestroy();
    }
    /**
     * prefs and navigator both come from buildServiceMap; navigator is later used as the
     * view-model factory.
     */
    @Override
    public void injectComponents(ProviderHolder providerHolder) {
        ServiceComponent componentHolder = (ServiceComponent) providerHolder;

        session = componentHolder.settingsProvider.get();
        prefs = componentHolder.buildServiceMap();
        analytics = componentHolder.networkStatusProvider.get();
        navigator = componentHolder.buildServiceMap();
    }

}

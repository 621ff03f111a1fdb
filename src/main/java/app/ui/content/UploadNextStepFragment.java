/*
 * Drives the last step of creating or editing an audio post: it picks a cover image, sets tags,
 * and either publishes now, saves a draft or schedules for a date and time. initViews wires the
 * view and loads image templates for the channel's category into a horizontal list. It also
 * restores the status tab and schedule fields when existing content is previewed. A crop result
 * from onActivityResult is uploaded through the view model and shown via showSelectedImage. On
 * publish, onClick validates image, hashtags, network, title and news sources, then takes one of
 * three branches. New content is saved locally by submitContent and its audio file is sent as a
 * multipart upload. Edited content is re-uploaded through the view model. Edited scheduled content
 * is rebuilt into scheduling objects and submitted. statusId, scheduled and the view model's
 * pendingText carry state between these steps, and injectComponents must have run before initViews
 * because userSession and prefs are read there.
 */
package app.ui.content;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.velverex.creator.R;
import app.ui.listener.ActionListener;
import app.content.ContentCreationViewModel;
import app.comments.adapter.CommentAdapter;
import app.comments.adapter.LoadMoreAdapter;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.inbox.dao.ContentDetailParentDao;
import app.misc.AppOpenManager;
import app.misc.CountFormatter;
import app.misc.RemoteConfigManager;
import app.network.api.StubApi;
import app.network.api.UnusedApi;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.HorizontalLoadMoreView;
import app.ui.base2.BaseFragment;
import app.ui.binding.EditChannelBinding;
import app.ui.callback.ResourceObserver;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.database.VelverexDatabase;
import com.velverex.data.model.ContentTemplateImageList;
import com.velverex.data.model.Resource;
import com.velverex.data.model.StatusPojo;
import com.velverex.data.model.SuggestedContentImage;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.content.FinalScheduling;
import com.velverex.data.model.content.ScheduledContentPojo;
import com.velverex.data.model.content.UploadContentDetail;
import com.velverex.data.model.user.UploadDataPojo;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

/**
 * Clicks registered with this fragment as listener land in onClick, which acts only on the publish
 * and back_button ids; every other listener is a separate class built with this fragment so it can
 * call back into its methods and binding.
 */
public class UploadNextStepFragment extends BaseFragment<EditChannelBinding, ContentCreationViewModel> implements ActionListener, View.OnClickListener {

    /**
     * Set in injectComponents and cast to PreferencesStore wherever channel details or the user
     * are read.
     */
    public PreferencesApi userSession;
    /**
     * Supplies the fraction of the audio duration at which a quiz or poll is shown.
     */
    public RemoteConfigManager audioSettings;
    /**
     * Handed to the view model together with networkService when edited content is uploaded again.
     */
    public StubApi contentRepository;
    public UnusedApi networkService;
    /**
     * Created on first use in showSelectedImage and reused, so the header keeps one bound object.
     */
    public SuggestedContentImage suggestedImage;
    public androidx.lifecycle.Observer<Resource<ContentTemplateImageList>> imageTemplatesObserver;
    public CommentAdapter subtagAdapter;
    /**
     * DAO taken from the app database in initViews; passed to both the re-upload and the
     * scheduling submission.
     */
    public ContentDetailParentDao database;
    /**
     * Becomes true only when previewed content has status 7; it sends the publish click to the
     * scheduling branch instead of the plain re-upload.
     */
    public boolean scheduled;
    public LoadMoreAdapter imageAdapter;
    // 5 = publish, 6 = draft, 7 = scheduled
    public int statusId = 5;

    @Override
    public int getLayoutRes() {
        return R.layout.upload_content_next_step_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    /**
     * Left empty because every observer is registered in initViews once the binding exists.
     */
    @Override
    public void setupObservers() {
    }

    @Override
    public ContentCreationViewModel createViewModel() {
        // Scoped to the activity through the factory set in injectComponents, so any fragment of
        // the same activity that asks for this class gets the same instance and sees the same
        // content.
        return androidx.lifecycle.ViewModelProviders.of(getActivity(), prefs).get(ContentCreationViewModel.class);
    }

    @Override
    public void initViews() {
        // Lets LiveData-backed bindings update while the view is alive and stop when it is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        database = VelverexDatabase.getInstance(StarterApplication.appContext)
                .getContentDao();
        // Prefills the date field with today in the same day-month-year pattern that
        // isScheduleValid parses later.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Date date = new Date();
        String stringDate = dateFormat.format(date);
        binding.descriptionText.setText(stringDate);

        // The empty-list layout is inflated without attaching it to the list, so the adapter can
        // place it itself.
        imageAdapter = new LoadMoreAdapter(R.layout.add_content_image_v3,
                R.layout.item_image_template_list_shimmer,
                null,
                getLayoutInflater().inflate(R.layout.no_posts_layout, binding.linksList, false),
                null,
                3,
                true);
        imageAdapter.onAttachedToRecyclerView(binding.linksList);


        // Until templates arrive, the shimmer layout fills the empty list, and the footer stays
        // enabled even while the list is empty.
        imageAdapter.setEmptyView(R.layout.item_image_template_list_shimmer);
        imageAdapter.setFooterWithEmptyEnable(true);
        imageAdapter.getLoadMoreModule().setLoadMoreView(new HorizontalLoadMoreView());
        binding.linksList.setAdapter(imageAdapter);


        imageTemplatesObserver = new TemplateListObserver(this);
        // Templates are requested only with a network connection, for the adapter's current page
        // and the channel's category; offline, a toast appears and the list keeps its shimmer
        // placeholder.
        if (CountFormatter.isNetworkAvailable(StarterApplication.appContext)) {
            viewModel.loadContentTemplates(imageAdapter.loadState.page,
                    ((PreferencesStore) userSession).getChannelDetails().getCategoryId())
                    .observe(getViewLifecycleOwner(), imageTemplatesObserver);

        } else {
            app.util.ImageBindingAdapters.showToast(getActivity(), R.string.no_internet);
        }



        binding.descriptionText.setOnClickListener(new DatePickerClickListener(this));


        binding.descriptionHint.setOnClickListener(new TimePickerClickListener(this));
        // nextButton works as the publish tab and cancelButton as the draft tab, matching the
        // colours swapped in selectPublishTab and selectDraftTab.
        binding.nextButton.setOnClickListener(new VisibilityClickListener2(this));
        binding.cancelButton.setOnClickListener(new VisibilityClickListener(this));
        // The schedule switch; for previewed scheduled content it is forced on and disabled below.
        binding.optionsSwitch.setOnCheckedChangeListener(new ScheduleToggleListener(this));

        // click on a suggested image
        imageAdapter.setOnItemClickListener(new SuggestedImageClickListener2(this));

        binding.headerInclude.getRoot().setOnClickListener(new ImagePickClickListener2(this));
        binding.saveButton.setOnClickListener(this);
        binding.channelImage.setOnClickListener(this);
        binding.nameInput.setOnFocusChangeListener(new EmptyTextFocusListener(this));
        // Separate adapter for sub-tags in the tags list; its item clicks are handled by
        // TagClickListener2.
        subtagAdapter = new CommentAdapter(R.layout.subtags_item);
        subtagAdapter.onAttachedToRecyclerView(binding.tagsList);


        binding.tagsList.setAdapter(subtagAdapter);
        subtagAdapter.setOnItemClickListener(new TagClickListener2(this));

        // This observer is bound to the fragment's own lifecycle, unlike the view-lifecycle
        // observers around it.
        viewModel.titleInput.observe(this, new SearchTextObserver(this));
        binding.titleText.setOnFocusChangeListener(new FocusVisibilityListener(this));
        binding.detailsLayout.setOnClickListener(new HideOverlayClickListener(this));

        viewModel.tagResponses.observe(getViewLifecycleOwner(), new ContentListObserver2(this));
        viewModel.tags.observe(getViewLifecycleOwner(), new TagsTextObserver(this));

        // In preview mode the stored image and status are restored so the tabs and schedule fields
        // match the saved content.
        if (viewModel.isPreviewEnabled()) {
            showSelectedImage(viewModel.getContent().getImageUrl());

            this.statusId = viewModel.getContent().getStatus().getStatusId();
            switch (statusId) {
                case 6:
                    binding.countText.setVisibility(View.GONE);
                    selectDraftTab();
                    break;
                case 5:
                    binding.countText.setVisibility(View.GONE);
                    selectPublishTab();
                    break;
                case 7:
                    binding.optionsSwitch.setChecked(true);
                    binding.optionsSwitch.setEnabled(false);
                    // The stored schedule is a UTC timestamp; it is reformatted into the device
                    // zone as a date part plus a 12-hour time with seconds and AM/PM.
                    String date1 = viewModel.contentParent.getDateScheduled();
                    try {
                        // Example: with the device at UTC+2, a stored time of 10:30:00 becomes
                        // 12:30:00 PM in the fields.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.ENGLISH);
                        dateFormat2.setTimeZone(TimeZone.getDefault());
                        Date date2 = sdf.parse(date1);
                        String date3 = dateFormat2.format(date2);
                        // The limit of 2 splits only at the first space, so "12:30:00 PM" stays
                        // whole as the time text.
                        String dateList[] = date3.split(" ", 2);
                        binding.descriptionText.setText(dateList[0]);
                        binding.descriptionHint.setText(dateList[1]);
                        binding.descriptionText.setEnabled(true);
                        binding.descriptionHint.setEnabled(true);
                        binding.descriptionText.setVisibility(View.VISIBLE);
                        binding.descriptionHint.setVisibility(View.VISIBLE);
                        scheduled = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    scheduled = true;

                    break;
            }


        }


        binding.titleLayout.setOnClickListener(new CoverImageTipClickListener(this));
        binding.imagePicker.setOnClickListener(new TagInfoClickListener2(this));


        // Runs in every mode; when nothing is selected the empty URL makes showSelectedImage
        // return at once.
        showSelectedImage(
                viewModel.getContent().getImageUrl());


    }

    @Override
    public void injectComponents(StarterApplication app, ProviderHolder holder) {
        // prefs becomes the view model factory used in createViewModel, and analytics is used for
        // every event logged on publish.
        ServiceComponent mainComponent = (ServiceComponent) holder;
        analytics = mainComponent.networkStatusProvider.get();
        prefs = mainComponent.buildServiceMap();
        userSession = mainComponent.settingsProvider.get();
        audioSettings = mainComponent.encoderProvider.get();
        contentRepository = mainComponent.tokenCacheProvider.get();
        networkService = mainComponent.tokenProvider.get();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the image picker
        if (requestCode == 203) {
            // The cropper's result is read before the result code is checked; it is only used when
            // the code is RESULT_OK.
            com.theartofdev.edmodo.cropper.CropImage.ActivityResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(getContext(), R.string.uploadin_image_pls_wait, Toast.LENGTH_SHORT)
                        .show();
                // The cropped file's local path is uploaded through the view model; success yields
                // the remote image URL, and failure only shows a toast.
                viewModel.checkTitleAvailability(result.getUri().getPath())
                        .observe(this, new ResourceObserver<String>() {
                            @Override
                            public void onError(String imageUrl, String message) {
                                Toast.makeText(getContext(), R.string.image_uploading_failed, Toast.LENGTH_SHORT)
                                        .show();
                            }

                            @Override
                            public void onSuccess(String imageUrl) {
                                // The URL is posted for observers and then set as the content
                                // image, which also clears the missing-image hint.
                                viewModel.subtitle.postValue(imageUrl);
                                showSelectedImage(imageUrl);
                            }
                        });
            }
        }

    }

    /**
     * Returns true at once unless viewModel.rating holds 7. Otherwise it requires both date and
     * time text and a moment strictly after now, and on success stores that moment as a UTC string
     * in pendingText.
     */
    public final boolean isScheduleValid() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        boolean valid = false;
        if(!viewModel.rating.getValue().equals(7)){
            return true;
        }
        // Both fields are checked separately but give the same toast, so the user is told to fix
        // date and time together.
        if (TextUtils.isEmpty(binding.descriptionText.getText())) {
            valid = false;
            Toast.makeText(activity, R.string.pls_select_correct_date_and_time, Toast.LENGTH_SHORT)
                    .show();
            return valid;
        }
        if (TextUtils.isEmpty(binding.descriptionHint.getText())) {
            valid = false;
            Toast.makeText(activity, R.string.pls_select_correct_date_and_time, Toast.LENGTH_SHORT)
                    .show();
            return valid;
        }



        try {
            // The date and time texts are joined with a literal T to fit the parse pattern, for
            // example a date followed by "T12:30:00 PM", so the time text must carry seconds and
            // an AM/PM marker.
            String date = binding.descriptionText.getText().toString()+ "T" + binding.descriptionHint.getText().toString();

            // This format has no zone set, so the input is read in the device zone; dateFormat2
            // then writes it in UTC, turning 12:30:00 PM at UTC+2 into T10:30:00.
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy'T'hh:mm:ss a", Locale.ENGLISH);
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            dateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date d = format.parse(date);

            Date currentDate = new Date();

            String dateStr2 = dateFormat2.format(d);

            // A time exactly equal to now matches neither branch, so it returns false without a
            // toast.
            if (d.before(currentDate)) {
                Toast.makeText(activity, R.string.pls_select_correct_date_and_time, Toast.LENGTH_SHORT)
                        .show();
                valid = false;
            } else if (d.after(currentDate)) {

                // pendingText is what submitContent stores as the scheduled date and what the
                // scheduling branch and analytics read.
                viewModel.pendingText = dateStr2;

                valid = true;

            }

        } catch (Exception e) {
            // Unparseable text is reported to Crashlytics and rejected silently, with no toast.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            valid = false;
        }
        return valid;
    }

    /**
     * Builds the local record for new content and ends the screen: it copies title, description,
     * date, status, tags, sources and channel into the shared content and parent, then stores them
     * with insertDraft. onClick calls it before starting the network upload, with the same id.
     */
    public final void submitContent(Long contentId) {
        ContentDetailParent contentParent = new ContentDetailParent();
        String title = viewModel.getTitle();
        String description = viewModel.getDescription();
        // An empty description leaves any earlier description on the content untouched.
        if (!description.isEmpty()) {
            viewModel.getContent().setDescription(description);
        }
        viewModel.getContent().setTitle(title);

        contentParent.setId(contentId);
        // Only when isSubmitting is set does the parent get a gig id, taken from the int value of
        // viewModel.limit.
        if (viewModel.isSubmitting) {
            contentParent.setGigId((long) viewModel.limit.intValue());
        }
        // Uses the default locale and zone, so the stored added-date text follows the device's
        // language and time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yy, hh:mm a");
        String date = dateFormat.format(Calendar.getInstance()
                .getTime());

        viewModel.getContent().setDateAdded(date);
        StatusPojo status = new StatusPojo((byte) statusId);
        viewModel.getContent().setStatus(status);

        viewModel.tags.observe(getViewLifecycleOwner(), new HashtagsObserver(this));
        viewModel.getContent()
                .setNewsSourcesList(viewModel.newsSources);
        viewModel.getContent().setTagSubCategories(viewModel.tagSubCategories);

        // The channel id comes from the view model's channel cache, not from userSession, and the
        // cast assumes the cache holds ChannelDetails.
        contentParent.setChannelId(((ChannelDetails) viewModel.channelCache.getValue())
                .getChannelId());
        // Holds whatever isScheduleValid last stored, so for publish or draft it carries no newly
        // checked schedule.
        contentParent.setDateScheduled(viewModel.pendingText);
        contentParent.setContent(viewModel.getContent());
        if (viewModel.getContent()
                .getImageUrl() == null) {
            viewModel.getContent()
                    .setImageUrl("https://cdn.newsapp.example/app_logo.png");
        }


        // insert contentParent to DB
        viewModel.insertDraft(contentParent);
        // onClick continues after this returns and still starts the upload, using the activity
        // reference it took before this call.
        getActivity().finish();

    }

    /**
     * Null or empty URLs are ignored; otherwise the URL becomes the content image, fills the
     * header card and is posted to viewModel.subtitle.
     */
    public final void showSelectedImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (suggestedImage == null) {
            suggestedImage = new SuggestedContentImage();
        }

        // Setting the URL on the content is what lets the image check in onClick pass.
        viewModel.getContent()
                .setImageUrl(url);
        suggestedImage.setImageUrl(url);
        suggestedImage.setTitle(getString(R.string.image_selected));
        binding.headerInclude.setContentImage(suggestedImage);
        if (!TextUtils.isEmpty(url)) {
            // Hides the missing-image hint that onClick shows when publishing without an image.
            binding.subtitle.setVisibility(View.GONE);
        }

        // postValue hands the URL to observers later on the main thread, so it can also be called
        // from a background thread.
        viewModel.subtitle.postValue(url);
    }

    /**
     * Highlights the draft tab by swapping the two button colours and moves statusId to 6;
     * selectPublishTab mirrors this with 5.
     */
    public final void selectDraftTab() {
        binding.nextButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_background));
        binding.cancelButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_primary));
        viewModel.postRating(6);
        statusId = 6;


    }

    public final void selectPublishTab() {
        binding.cancelButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_background));
        binding.nextButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_primary));
        viewModel.postRating(5);
        statusId = 5;


    }


    @Override
    public void onClick(View view) {
        // Starts false, so when the content is null neither hint is shown and nothing happens.
        boolean valid = false;
        switch (view.getId()) {
            case R.id.publish:
                // The image and hashtag checks both run, so both hints can appear after one click.
                if (viewModel.getContent() != null) {
                    if (TextUtils.isEmpty(viewModel.getContent()
                            .getImageUrl())) {
                        binding.subtitle.setVisibility(View.VISIBLE);
                        valid = false;
                    } else {
                        valid = true;
                    }
                    if (com.google.android.gms.common.util.CollectionUtils.isEmpty(viewModel.getContent()
                            .getHashtags())) {
                        binding.optionsLayout.setVisibility(View.VISIBLE);
                        valid = false;
                    }
                }
                if (valid) {
                    androidx.fragment.app.FragmentActivity activity = getActivity();
                    // A missing activity counts as offline and gets the same toast.
                    boolean isConnected = activity != null && CountFormatter.isNetworkAvailable(activity);

                    if (!isConnected) {
                        Toast.makeText(activity, R.string.you_are_not_connected_to_internet, Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }


                    // The title is used as is, while the description is trimmed, so a description
                    // of only spaces is not copied.
                    String title = viewModel.getTitle();
                    String description = viewModel.getDescription()
                            .trim();

                    viewModel.getContent()
                            .setTitle(title);

                    // Course content also gets its course id, and the local content type is set
                    // only when isCourse is true.
                    if (viewModel.course != null) {
                        viewModel.getContent()
                                .setCourseId(viewModel.course.getCourseId());
                        if (viewModel.isCourse) {
                            // local content type of course content
                            viewModel.getContent().setLocalContentType(123);
                        }
                    }

                    if (!description.isEmpty()) {
                        viewModel.getContent()
                                .setDescription(description);
                    }

                    // The title is already written to the content before this check, so it stays
                    // changed even when publishing is refused.
                    if (title.equals("")) {
                        Toast.makeText(activity, R.string.title_can_not_be_empty, Toast.LENGTH_LONG)
                                .show();
                        return;
                    }

                    // Status id 4 is refused for new content with a toast.
                    if (!viewModel.isPreviewEnabled() && statusId == 4){
                        app.util.ImageBindingAdapters.showToast( getActivity(), getString(R.string.invalid_status));
                        return;
                    }

                    if (viewModel.getContent()
                            .getQuiz() != null) {
                        // The quiz display time is the audio duration times the configured
                        // fraction, rounded; for a duration of 120000 and a fraction of 0.5 it is
                        // 60000.
                        double audioDuration = viewModel.getContent()
                                .getAudioDurationLong();
                        Long quizTime = Math.round(
                                audioDuration * audioSettings.getTimeToShowPercentage());
                        viewModel.getContent()
                                .getQuiz()
                                .setTimeToShow(quizTime);
                    }


                    if (viewModel.getContent()
                            .getPoll() != null) {
                        double audioDuration = viewModel.getContent()
                                .getAudioDurationLong();
                        Long pollTime = Math.round(
                                audioDuration * audioSettings.getTimeToShowPercentage());
                        viewModel.getContent()
                                .getPoll()
                                .setTimeToShow(pollTime);
                    }
                    ChannelDetails channelDetails = ((PreferencesStore) userSession).getChannelDetails();
                    // Only channels in category 1 are treated as news; missing channel details or
                    // a missing category count as not news.
                    boolean isNews = channelDetails != null && channelDetails.getCategoryId() != null
                            && channelDetails.getCategoryId() == 1L;
                    // News content must have valid source URLs unless isSubmitting is set.
                    if (isNews && !viewModel.isSubmitting && !viewModel.allNewsSourcesValid()) {
                        app.util.ImageBindingAdapters
                                .showToast(getActivity(),
                                        getString(R.string.enter_valid_news_url));
                        return;
                    }
                    analytics.logTrackedEvent("Upload",
                            "TitleSubmitted",
                            new String[]{"TitleName",
                                    "ChannelName",
                                    "ChannelCategory",
                                    "ChannelID",
                                    ",Source"},
                            new String[]{viewModel.getTitle(),
                                    ((ChannelDetails) viewModel.channelCache.getValue())
                                            .getTitle(),
                                    ((ChannelDetails) viewModel.channelCache.getValue())
                                            .getCategoryName(),
                                    String.valueOf(
                                            ((ChannelDetails) viewModel.channelCache.getValue())
                                                    .getChannelId()),
                                    AppOpenManager.getInstance().currentAdType});
                    ChannelDetails details = ((PreferencesStore) userSession).getChannelDetails();
                    analytics.logSourcesEvent("NewsSourcesAdded",
                            new String[]{"Content_Title",
                                    "ChannelID",
                                    "Channel_Name"},
                            new String[]{viewModel.getContent()
                                    .getTitle(),
                                    String.valueOf(
                                            details.getChannelId()),
                                    details.getTitle()},
                            viewModel.newsSources);
                    // New content takes the upload branch; previewed content is re-uploaded unless
                    // it was opened as scheduled, in which case the scheduling branch runs once
                    // the schedule is valid.
                    if (!viewModel.isPreviewEnabled()) {
                        // Besides validating, this fills pendingText when scheduling, which
                        // submitContent and the status-7 event read.
                        if (isScheduleValid()) {
                            Long contentId = 0L;

                            // Edited content, or a parent that already has an id, keeps that id;
                            // otherwise a random long is drawn until it is non-zero, because 0 is
                            // what marks a missing id here.
                            if (viewModel.isEditing || viewModel.contentParent.getId() != 0) {
                                contentId = viewModel.contentParent.getId();
                            }else{
                                // new content gets a random non-zero id
                                while (contentId == 0){
                                    contentId = new Random().nextLong();
                                }
                            }

                            viewModel.contentParent.setId(contentId);


                            try {
                                // For scheduled posts pendingText is logged under both the Date
                                // and Time keys.
                                if (statusId == 7) {
                                    analytics.logTrackedEvent("Upload", "SchedulePostClicked",
                                            new String[]{"ChannelName",
                                                    "ChannelCategory",
                                                    "ChannelID",
                                                    "Date",
                                                    "Time", "Source"},
                                            new String[]{((ChannelDetails) viewModel.channelCache.getValue())
                                                    .getTitle(),
                                                    ((ChannelDetails) viewModel.channelCache.getValue())
                                                            .getCategoryName(),
                                                    String.valueOf(
                                                            ((ChannelDetails) viewModel.channelCache.getValue())
                                                                    .getChannelId()),
                                                    viewModel.pendingText,
                                                    viewModel.pendingText,
                                                    AppOpenManager.getInstance().currentAdType});
                                }

                                // The upload endpoint is the configured base path with the channel
                                // id from userSession appended.
                                String url = app.di.ServerSetting.url("https://api.newsapp.example/web-app/audio-content/upload/")
                                        + ((PreferencesStore) userSession).getChannelDetails()
                                        .getChannelId();


                                String audioFilePath = viewModel.getContent()
                                        .getAudioUrl();

                                app.util.ImageBindingAdapters.showToast(getActivity(), getString(R.string.your_audio_is_uploading));
                                // The local record is written and the activity finishes before the
                                // upload request is built.
                                submitContent(contentId);


                                // The audio file is sent under the form field "file" and retried
                                // at most twice; its upload id is the content id, which links it
                                // to the saved record.
                                MultipartUploadRequest uploadRequest = (MultipartUploadRequest) new MultipartUploadRequest(
                                        activity, url).addFileToUpload(audioFilePath,
                                        "file")
                                        .setMaxRetries(2)
                                        .setUploadID(contentId.toString());

                                    // The notification setup gets the content id and title so each
                                    // upload's notification can be told apart.
                                    UploadNotificationFactory factory = new UploadNotificationFactory(this, contentId, title);
                                    uploadRequest.setNotificationConfig(
                                            factory);
                                uploadRequest.setMethod("POST")
                                        .startUpload();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("", "" + e);
                            }
                        }

                    } else if (!scheduled) {
                        // Content will upload again after editing
                        UploadContentDetail detail = new UploadContentDetail(
                                viewModel.getContent(),
                                viewModel.getContent().getPriority(),
                                statusId);
                        detail.setHashtags(viewModel.getTags());
                        detail.setTagSubCategories(viewModel.tagSubCategories);
                        detail.setNewsSourcesList(viewModel.newsSources);
                        detail.setCourseId(viewModel.getContent().getCourseId());
                        detail.setLocalContentType(viewModel.getContent().getLocalContentType());
                        detail.setPdfName(viewModel.getContent().getPdfName());
                        detail.setPdfUrl(viewModel.getContent().getPdfUrl());
                        detail.setContentSubcategoryAndTagDetail(viewModel.getContent().getContentSubcategoryAndTagDetail());
                        detail.setHashtags(viewModel.getTags());

                        viewModel.uploadContent(activity,
                                "",
                                detail,
                                networkService,
                                database,
                                null,
                                contentRepository);



                        // The event is logged with its final flag false, the value the scheduling
                        // branch sets to true.
                        analytics.logUploadEvent("ContentPosted",
                                detail,
                                "Yes",
                                statusId,
                                false);
                        getActivity().finish();


                    } else if (isScheduleValid()) {
                        // If Scheduling is enabled after Editing
                        ContentDetail contentDetail = viewModel.getContent();

                        final UploadDataPojo scheduledData = new UploadDataPojo(contentDetail,
                                viewModel.getContent().getPriority(),
                                0,
                                statusId,
                                scheduled,
                                viewModel.pendingText,
                                13,
                                ((PreferencesStore) userSession).getChannelDetails()
                                        .getChannelId(),
                                ((PreferencesStore) userSession).getUser()
                                        .getUserId());
                        scheduledData.setPrioritySelection(scheduledData.getPrioritySelection());
                        ContentDetail scheduledContent = viewModel.getContent();

                        ScheduledContentPojo scheduledDetail = new ScheduledContentPojo(
                                scheduledData,
                                scheduledContent,
                                statusId);
                        scheduledDetail.setPoll(viewModel.getContent()
                                .getPoll());
                        scheduledDetail.setPoll(viewModel.getContent()
                                .getIsPoll());
                        scheduledDetail.setQuiz(viewModel.getContent()
                                .getQuiz());
                        scheduledDetail.setQuiz(viewModel.getContent()
                                .getIsQuiz());
                        scheduledDetail
                                .setHashtags(viewModel.getTags());
                        scheduledDetail.setTagSubCategories(
                                viewModel.tagSubCategories);
                        scheduledDetail.setNewsSourcesList(
                                viewModel.newsSources);


                        // FinalScheduling takes its channel, status and date from the upload data
                        // built above, so all three match what was just validated.
                        FinalScheduling scheduling = new FinalScheduling(scheduledDetail,
                                scheduledData.getChannelPojo(),
                                scheduledData.getStatus(),
                                scheduledData.getDateScheduled());
                        analytics.logContentUploadEvent("ContentPosted",
                                viewModel.contentParent.getContent(),
                                "Yes",
                                statusId,
                                true);
                        // Submitted with the same DAO as the re-upload path, then the activity is
                        // closed.
                        viewModel.submitFinalScheduling(getActivity(),
                                "",
                                scheduling,
                                networkService,
                                        database);
                        getActivity().finish();

                    }

                }

                break;
            // The back button simply defers to the activity's own back handling.
            case R.id.back_button:
                getActivity().onBackPressed();
                break;

        }
    }
}

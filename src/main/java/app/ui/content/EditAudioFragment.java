/*
 * Screen for finishing an audio post before it goes out. initViews loads the post from the
 * fragment arguments into the activity-scoped ContentCreationViewModel, which holds the shared
 * state. The post comes from a fresh recording, a saved draft, or existing content shown in
 * preview mode. It then sets the layout for course or channel mode and wires the lists, observers
 * and click handlers. The user can pick a cover image, attach a PDF, trim the audio and play it
 * back; a polling thread in run keeps the seek bar in step with the MediaPlayer. submitContent
 * checks the inputs, then either saves a draft and starts a multipart upload, or hands an
 * UploadContentDetail to ContentCreationViewModel.uploadContent. A local "UPLOAD_DONE" broadcast
 * that carries is_edit closes the host activity.
 */
package app.ui.content;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.activities.TrimAudioActivity;
import com.velverex.data.database.VelverexDatabase;
import com.velverex.data.model.AudioModel;
import com.velverex.data.model.ContentTemplateImageList;
import com.velverex.data.model.Resource;
import com.velverex.data.model.StatusPojo;
import com.velverex.data.model.SubCategory;
import com.velverex.data.model.SuggestedContentImage;
import com.velverex.data.model.content.BaseContentDetail;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.content.UploadContentDetail;
import com.velverex.data.model.course.SubCategoryAndTagDetail;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.gotev.uploadservice.UploadRequest;
import net.gotev.uploadservice.observer.request.RequestObserver;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

import com.velverex.app.model.media.ContentAddRequest;
import app.misc.AppOpenManager;
import app.misc.CountFormatter;
import app.misc.RemoteConfigManager;
import app.content.ContentCreationViewModel;
import app.ui.base.BaseViewModel;
import app.ui.base.TaskExecutor;
import app.ui.binding.LargeFormBinding;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.comments.adapter.CommentAdapter;
import app.comments.adapter.LoadMoreAdapter;
import app.comments.adapter.SubInterestAdapter;
import app.ui.base2.BaseFragment;
import app.interest.callbacks.InterestListener;
import app.ui.callback.ResourceObserver;
import app.comment.audio.DashboardViewModel;
import app.ui.HorizontalLoadMoreView;
import app.storage.PreferencesApi;
import app.network.api.StubApi;
import app.network.api.UnusedApi;
import app.inbox.dao.ContentDetailParentDao;
import app.data.remote.CategoryRepository;

/**
 * Implements Runnable so the fragment itself can be the seek-bar polling thread. OnClickListener
 * serves the section headers and buttons sent to onClick, and InterestListener handles interest
 * chips from SubInterestAdapter. Most other handlers are small listener classes that receive this
 * fragment.
 */
public class EditAudioFragment extends BaseFragment<LargeFormBinding, ContentCreationViewModel> implements Runnable, View.OnClickListener, InterestListener
{

    /**
     * Request code for the crop screen; onActivityResult uploads the cropped file and makes the
     * result the cover image.
     */
    private static final int CROP_IMAGE_REQUEST = 203;
    /**
     * Request code for the PDF picker started in onClick; the chosen file is uploaded at once in
     * onActivityResult.
     */
    private static final int PDF_REQUEST = 9034;
    /**
     * Request code for TrimAudioActivity; a returned URI becomes the new audio source and a new
     * item in the history.
     */
    private static final int TRIM_AUDIO_REQUEST = 6901;
    /**
     * Base endpoint; the channel id is appended with no separator to build the target for both the
     * audio upload and the PDF upload.
     */
    private final String UPLOAD_URL = app.di.ServerSetting.url("https://service.example/web-app/audio-content/upload/");

    public LoadMoreAdapter subCategoryAdapter;
    public LoadMoreAdapter newsSourceAdapter;
    public LoadMoreAdapter imageTemplateAdapter;
    public CommentAdapter subtagsAdapter;
    /**
     * Is true only after togglePlayback pauses a playing player, so the next toggle resumes
     * instead of preparing again. pausePlayback leaves it false, so the following toggle prepares
     * the player again from the path it is given.
     */
    public boolean isPaused = false;
    /**
     * Created lazily in togglePlayback and reused through reset; released and nulled in onDestroy.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Thread running this fragment's run method; run sets it back to null when it exits, so
     * togglePlayback usually builds a fresh one.
     */
    public Thread playbackThread;

    /**
     * Written into StatusPojo as a byte by saveContent and passed to UploadContentDetail.
     * submitContent refuses a new upload when it is 4 and logs a schedule event when it is 7.
     */
    public int statusCode = 5;
    public Context context;
    public AudioModel uploadModel;
    public SuggestedContentImage suggestedImage;
    public ContentDetailParentDao contentDao;
    /**
     * Copied from existing content in preview mode and written back by saveContent and by the
     * UploadContentDetail built in submitContent.
     */
    public int priority = 0;
    public StatusPojo status;
    /**
     * Set only in preview mode, when the attached item's localized label equals the literal
     * "Quiz".
     */
    public boolean isQuizSelected = false;
    public PreferencesApi session;
    public DashboardViewModel channelInfo;
    public SubInterestAdapter interestAdapter;
    public Observer<Resource<ContentTemplateImageList>> templateObserver;
    public Observer<Resource<List<SubCategory>>> subCategoriesObserver;
    public static final int INITIAL_INDEX = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.edit_audio_advance_editing_v3;
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    /**
     * Treats missing extras as is_edit false, so only a broadcast that carries is_edit true closes
     * the host activity.
     */
    public BroadcastReceiver editReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras=intent.getExtras();
            boolean isEdit=false;
            if(extras!=null)
            {
                 isEdit=extras.getBoolean("is_edit");
            }
            if (isEdit)
            {
                requireActivity().finish();
            }
        }
    };

    public RemoteConfigManager remoteConfig;
    public UnusedApi contentRepository;
    public StubApi tagRepository;

    /**
     * Registration here pairs with the unregistration in onPause, so the receiver only listens
     * while the fragment is resumed.
     */
    @Override
    public void onResume()
    {
        try {
            super.onResume();

            LocalBroadcastManager.getInstance(getActivity()).registerReceiver((editReceiver),
                    new IntentFilter("UPLOAD_DONE")
            );
        } catch (Exception e) {
            // Any exception, including one from super.onResume, is recorded to Crashlytics and not
            // rethrown, so the screen keeps running without the receiver.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(editReceiver);
    }

    /**
     * Both view models come from the activity's store with the prefs factory, so other fragments
     * of the same activity share them. prefs must already be set by injectComponents, and
     * channelInfo is filled here as a side effect.
     */
    @Override
    public ContentCreationViewModel createViewModel() {
        channelInfo = androidx.lifecycle.ViewModelProviders.of(getActivity(), prefs).get(DashboardViewModel.class);
        return androidx.lifecycle.ViewModelProviders.of(getActivity(), prefs).get(ContentCreationViewModel.class);
    }

    @Override
    public void injectComponents(StarterApplication application, ProviderHolder providerHolder) {
        ServiceComponent component = (ServiceComponent) providerHolder;
        this.analytics = component.networkStatusProvider.get();
        this.prefs = component.buildServiceMap();
        this.session = component.settingsProvider.get();
        this.remoteConfig = component.encoderProvider.get();
        this.contentRepository = component.tokenProvider.get();
        this.tagRepository = component.tokenCacheProvider.get();
        component.diagnosticsProvider.get();
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initViews() {
        context = getContext();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        contentDao = VelverexDatabase.getInstance(StarterApplication.appContext).getContentDao();
        // With no arguments the view model keeps whatever content parent it already held, because
        // none of the three branches runs.
        if (getArguments() != null) {
            // Fresh recording: a new ContentDetail is built from the AudioModel fields and preview
            // is off, so submitContent takes the new-upload path.
            if (getArguments().containsKey("UploadContentPojo")) {
                uploadModel = (AudioModel) getArguments().getSerializable("UploadContentPojo");
                ContentDetail content = new ContentDetail();
                content.setAudioUrl(uploadModel.getAudioUrl());
                content.setDescription(uploadModel.getDescription());
                content.setTitle(uploadModel.getTitle());
                content.setAudioDuration(uploadModel.getDuration());
                ContentDetailParent contentDetailParent = new ContentDetailParent();
                contentDetailParent.setContent(content);
                viewModel.setContentParent(contentDetailParent);
                viewModel.setPreviewEnabled(false);
            } else if (getArguments().containsKey("DraftContent")) {
                viewModel.setContentParent((ContentDetailParent) getArguments().getSerializable("DraftContent"));
                viewModel.isEditing = true;
                viewModel.isPublishing.setValue(viewModel.contentParent.getContent().getIsQuiz());
                viewModel.isUploading.setValue(viewModel.contentParent.getContent().getIsPoll());
                viewModel.quiz.setValue(viewModel.contentParent.getContent().getQuiz());
                viewModel.poll.setValue(viewModel.contentParent.getContent().getPoll());
                viewModel.setPreviewEnabled(false);
            } else {
                viewModel.setContentParent((ContentDetailParent) getArguments().getSerializable("content"));
                viewModel.setPreviewEnabled(true);
            }

        }

        // The view model is activity-scoped, so these per-screen values are reset to keep
        // selections from an earlier use of the screen out of this one.
        viewModel.selectedItems.setValue(new ArrayList<>());
        viewModel.titleInput.setValue(null);
        viewModel.tags.setValue(new ArrayList<>());
        viewModel.genre.setValue(null);
        viewModel.tagResponses=new MutableLiveData<>();
        viewModel.imageItem.setValue(null);
        viewModel.backgroundMusic.setValue(null);
        // Seeds the item history with the original audio. Undo in onClick never removes the last
        // remaining entry, so this base item always stays.
        viewModel.addItem(new ContentAddRequest(0, viewModel.getContent().getAudioUrl(), viewModel.getContent().getTitle(), "", 0));
        // Course mode shows the lecture panels and the save-and-add-another button; channel mode
        // shows the header, the interests and the subcategory picker instead.
        if (viewModel.course != null) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.panelLayout.setVisibility(View.VISIBLE);
            binding.bodyLayout.setVisibility(View.VISIBLE);
            binding.summaryText.setVisibility(View.GONE);
            binding.secondaryButton.setVisibility(View.VISIBLE);
            // A course intro hides the PDF attachment controls and uses the intro strings; a
            // lecture keeps them.
            if (viewModel.isCourse) {
                binding.badgeText.setText(R.string.course_intro_info);
                binding.titleText.setText(R.string.add_course_intro_cover_image);
                binding.detailText.setVisibility(View.GONE);
                binding.extraTextTwo.setVisibility(View.GONE);
                binding.actionLayout.setVisibility(View.GONE);
            } else {
                binding.badgeText.setText(R.string.lecture_info);
                binding.titleText.setText(R.string.add_lecture_cover_image);
            }
        } else {
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.panelLayout.setVisibility(View.GONE);
            binding.bodyLayout.setVisibility(View.GONE);
            binding.summaryText.setVisibility(View.VISIBLE);
            binding.secondaryButton.setVisibility(View.GONE);
            subCategoryAdapter = new SubCategoryAdapter(this, R.layout.item_subcategory);
            interestAdapter = new SubInterestAdapter(this);
            binding.historyList.setAdapter(interestAdapter);
            // The guard stops a second decoration from stacking on the same RecyclerView when
            // initViews runs again.
            if (binding.historyList.getItemDecorationCount() < 1)
                binding.historyList.addItemDecoration(new GridSpacingDecoration(this));
            binding.tagsList.setAdapter(subCategoryAdapter);
            subCategoryAdapter.onAttachedToRecyclerView(binding.tagsList);
            subCategoryAdapter.setOnItemClickListener(new SubCategoryClickListener2(this));
            subCategoriesObserver = new SubCategoryObserver2(this);
            ((CategoryRepository) tagRepository).getSubCategories(viewModel.userSession.getLanguageId()).observe(getViewLifecycleOwner(), subCategoriesObserver);
            // The bottom layout is shown only when the shared view model already holds a chosen
            // subcategory.
            if (viewModel.subCategory != null) {
                binding.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                binding.bottomLayout.setVisibility(View.GONE);
            }
        }
        View emptyView = getLayoutInflater().inflate(R.layout.no_posts_layout, binding.gridList, false);
        emptyView.setOnClickListener(new NoPostsClickListener(this));
        // The template grid pages through its own loadState.page, which loadTemplateImages reads
        // on each request. The shimmer layout doubles as the empty view while loading.
        imageTemplateAdapter = new LoadMoreAdapter(R.layout.add_content_image_v3,
                R.layout.item_image_template_list_shimmer, null, emptyView, null, 3, true);
        imageTemplateAdapter.onAttachedToRecyclerView(binding.gridList);
        imageTemplateAdapter.setEmptyView(R.layout.item_image_template_list_shimmer);
        imageTemplateAdapter.setFooterWithEmptyEnable(true);
        imageTemplateAdapter.getLoadMoreModule().setLoadMoreView(new HorizontalLoadMoreView());
        binding.gridList.setAdapter(imageTemplateAdapter);
        binding.statusIcon.setOnClickListener(new PlayPauseClickListener(this));
        binding.seekBar.setOnSeekBarChangeListener(new AudioSeekListener(this));
        imageTemplateAdapter.getLoadMoreModule().setOnLoadMoreListener(new RetryListener(this));
        imageTemplateAdapter.getLoadMoreModule().setEnableLoadMore(true);
        binding.secondaryButton.setOnClickListener(new SaveAddAnotherClickListener(this));
        imageTemplateAdapter.setOnItemClickListener(new TemplateClickListener(this));
        binding.viewModelHolder.getRoot().setOnClickListener(new ImagePickClickListener(this));
        binding.primaryButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.extraTextOne.setOnClickListener(this);
        binding.footnoteText.setOnClickListener(this);
        binding.clearIcon.setOnClickListener(this);
        binding.badgeText.setOnClickListener(this);
        binding.currentLevelTitle.setOnClickListener(this);
        binding.timerText.setOnClickListener(this);
        binding.detailText.setOnClickListener(this);
        binding.actionLayout.setOnClickListener(this);
        binding.divider.setOnClickListener(this);
        binding.overlay.setOnClickListener(this);
        binding.moreIcon.setOnClickListener(this);
        // A news channel (category id 1) that is not working on a gig gets the news-source list,
        // which updateAddSourceVisibility caps at ten entries. The footer-with-empty flag is
        // switched back off for this layout.
        if (isNewsChannel() && !viewModel.isSubmitting) {
            binding.itemsList.setVisibility(View.VISIBLE);
            binding.leadingImage.setVisibility(View.VISIBLE);
            binding.summaryText.setVisibility(View.VISIBLE);
            newsSourceAdapter = new NewsSourceAdapter(this, R.layout.item_news_source, 0, null, null, null, 10, false);
            newsSourceAdapter.onAttachedToRecyclerView(binding.itemsList);
            imageTemplateAdapter.setFooterWithEmptyEnable(false);
            binding.itemsList.setAdapter(newsSourceAdapter);
            newsSourceAdapter.addChildClickViewIds(R.id.delete);
            newsSourceAdapter.setOnItemChildClickListener(new ItemDeleteClickListener(this));
            binding.leadingImage.setOnClickListener(new ScrollDelayClickListener(this));
            // Fires the add-source listener once, only for a brand-new post that is neither a
            // preview nor a draft.
            if (!viewModel.isPreviewEnabled() && !viewModel.isEditing) {
                binding.leadingImage.callOnClick();
            }
        }

        // Title and description go to the course or content live data depending on mode. The
        // observers registered near the end of initViews pick up these values.
        if (viewModel.course != null) {
            viewModel.courseTitle.setValue(viewModel.getContent().getTitle());
            if (viewModel.getContent().getTitle() != null) {
                logEvent("LectureTitleAdded");
            }
        } else {
            viewModel.contentTitle.setValue(viewModel.getContent().getTitle());
        }

        if (viewModel.course != null) {
            viewModel.courseDescription.setValue(viewModel.getContent().getDescription());
        } else {
            viewModel.contentDescription.setValue(viewModel.getContent().getDescription());
        }

        binding.titleText.setOnClickListener(new CoverTipClickListener(this));
        binding.inputField.setOnClickListener(new TagInfoClickListener(this));

        binding.searchInput.setOnFocusChangeListener(new TitleFocusListener(this));
        binding.notesInput.setOnFocusChangeListener(new DescriptionFocusListener(this));
        binding.passwordInput.setOnFocusChangeListener(new CoverTagFocusListener(this));
        templateObserver = new TemplateListObserver2(this);

        loadTemplateImages();

        // The audio-track observer is attached only outside preview mode, where the audio can
        // still be edited.
        if (!viewModel.isPreviewEnabled()) viewModel.selectedItems.observe(getViewLifecycleOwner(), new AudioTrackObserver(this));

        subtagsAdapter = new CommentAdapter(R.layout.subtags_item);
        subtagsAdapter.onAttachedToRecyclerView(binding.secondList);
        binding.secondList.setAdapter(subtagsAdapter);
        subtagsAdapter.setOnItemClickListener(new TagClickListener(this));
        viewModel.titleInput.observe(this, new TitleVisibilityObserver(this));
        binding.inputLayout.setOnFocusChangeListener(new FocusVisibilityListener2(this));
        binding.tagsList.setOnClickListener(new HideBannerClickListener(this));
        viewModel.tagResponses.observe(getViewLifecycleOwner(), new ContentTipsObserver(this));

        viewModel.tags.observe(getViewLifecycleOwner(), new TagsObserver(this));
        // Preview and editing both preload hashtags and news sources from the stored content;
        // editing also restores the tag subcategories.
        if (viewModel.isPreviewEnabled()) {
            viewModel.addTags(viewModel.getContent().getNewHashTags());
            viewModel.newsSources = viewModel.getContent().getNewsSourcesList();
        }
        if (viewModel.isEditing) {
            viewModel.addTags(viewModel.getContent().getNewHashTags());
            viewModel.tagSubCategories = viewModel.getContent().getTagSubCategories();
            viewModel.newsSources = viewModel.getContent().getNewsSourcesList();
        }
        if (viewModel.isPreviewEnabled()) {
            setCoverImage(viewModel.getContent().getImageUrl());
            // A stored PDF shows its name row and hides the attach prompt, the same state the PDF
            // branch of onActivityResult produces.
            if (!TextUtils.isEmpty(viewModel.getContent().getPdfUrl())) {
                binding.detailText.setVisibility(View.INVISIBLE);
                binding.extraTextTwo.setVisibility(View.GONE);
                binding.actionLayout.setVisibility(View.VISIBLE);
                binding.valueText.setText(viewModel.getContent().getPdfName());
            }
            priority = viewModel.getContent().getPriority();
            if (viewModel.newsSources != null && viewModel.newsSources.size() > 0 && newsSourceAdapter != null) {

                newsSourceAdapter.setList(viewModel.newsSources);
            } else {
                binding.itemsList.setVisibility(View.GONE);
                binding.leadingImage.setVisibility(View.GONE);
                binding.summaryText.setVisibility(View.GONE);
            }
            // Only one of poll or quiz is expected. The label is quiz when there is no poll, and
            // the options are read from the quiz first, otherwise from the poll.
            if (viewModel.getContent().getPoll() != null || viewModel.getContent().getQuiz() != null) {
                binding.footerBinding.cardLayout.setVisibility(View.VISIBLE);
                String type = getString(viewModel.getContent().getPoll() == null ? R.string.quiz : R.string.poll);
                binding.footerBinding.titleText.setText(type);
                if (type.equals("Quiz")) {
                    binding.footerBinding.iconView.setImageResource(R.drawable.ic_quiz_icon);
                    isQuizSelected = true;
                }
                BaseContentDetail content = viewModel.getContent();
                // Option labels A to D. The loop indexes this array by option position, so it
                // assumes at most four options.
                int optionTextViewStrings[] = new int[]{
                        R.string.option_a,
                        R.string.option_b,
                        R.string.option_c,
                        R.string.option_d};
                int options = content.getQuiz() == null ? content.getPoll().getOptions().size() : content.getQuiz().getOptions().size();

                for (int i = 0; i < options; i++) {
                    TextView textView = new TextView(getActivity());
                    if (content.getQuiz() != null) {
                        textView.setText(getResources().getString(optionTextViewStrings[i]) + ": " + content.getQuiz().getOptions().get(i).getOptionTitle());
                    } else {
                        textView.setText(getResources().getString(optionTextViewStrings[i]) + ": " + content.getPoll().getOptions().get(i).getOptionTitle());
                    }
                    textView.setTextSize(14);
                    textView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(getActivity(), R.font.lato_regular));
                    textView.setGravity(Gravity.LEFT);
                    textView.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    ));
                    binding.footerBinding.footer.addView(textView);
                }


            }
            // Preview mode hides the create-quiz and create-poll entry whatever the channel's
            // badge level.
            binding.innerBinding.rootLayout.setVisibility(View.GONE);
            if (viewModel.getContent().getQuiz() != null) {
                binding.footerBinding.subtitleText.setText(getString(R.string.question) + ": " + viewModel.getContent().getQuiz().getQuestion());
            }
            if (viewModel.getContent().getPoll() != null) {
                binding.footerBinding.subtitleText.setText(getString(R.string.question) + ": " + viewModel.getContent().getPoll().getPoll());
            }
            binding.footerBinding.actionButton.setOnClickListener(new RemoveQuizPollClickListener(this));
            // Course content in preview is already stored, so the progress bar is drawn full with
            // no animation and the status text reads uploaded.
            if (viewModel.course != null) {
                binding.progressIndicator.setProgressCompat(100, false);
                binding.statusText.setText(getString(R.string.uploaded));
                if (!viewModel.isCourse) {
                    binding.errorText.setVisibility(View.GONE);
                }
            }
        }
        if (viewModel.isEditing) {
            setCoverImage(viewModel.getContent().getImageUrl());
            // A gig id marks the draft as gig work. isSubmitting then turns off the news-source
            // checks, and the id, kept in limit, is written back by saveContent.
            if (viewModel.contentParent.getGigId() != null) {
                viewModel.isSubmitting = true;
                viewModel.limit = viewModel.contentParent.getGigId().intValue();
                if (viewModel.isSubmitting) {
                }
            } else {
                if (viewModel.newsSources != null && viewModel.newsSources.size() > 0 && newsSourceAdapter != null) {

                    newsSourceAdapter.setList(viewModel.newsSources);
                } else {
                    binding.itemsList.setVisibility(View.GONE);
                    binding.leadingImage.setVisibility(View.GONE);
                    binding.summaryText.setVisibility(View.GONE);
                }
            }
        }
        // These two observers are tied to the activity's lifecycle, not the view's, so they
        // outlive this view.
        viewModel.poll.observe(getActivity(), new PollObserver(this));
        viewModel.quiz.observe(getActivity(), new QuizObserver(this));
        binding.innerBinding.leftContainer.setOnClickListener(new CreateQuizClickListener(this));
        binding.innerBinding.rightContainer.setOnClickListener(new CreatePollClickListener(this));
        binding.errorText.setOnClickListener(new PublishClickListener(this));

        if (viewModel.isSubmitting) {
        }
        // Quiz and poll creation appears only when the channel's campaign badge id is at least the
        // remote "allow_create_quiz_poll" value and the post is neither gig work nor a preview.
        // For example, badge 3 with threshold 2 shows it, while badge 1 leaves the visibility as
        // earlier code set it.
        if (channelInfo.getChannel() != null &&
                channelInfo.getChannel().getCampaignData() != null) {
            if (channelInfo.getChannel().getCampaignData().getBadgeId() != null) {
                if (channelInfo.getChannel().getCampaignData().getBadgeId() >=
                        remoteConfig.getLongValue("allow_create_quiz_poll")) {
                    if (!viewModel.isSubmitting && !viewModel.isPreviewEnabled()) {
                        binding.innerBinding.rootLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        binding.actionImage.setOnClickListener(new ActionImageClickListener(this));
        viewModel.courseTitle.observe(getViewLifecycleOwner(), new TitleErrorObserver(this));
        viewModel.contentTitle.observe(getViewLifecycleOwner(), new SearchTextObserver2(this));
        viewModel.courseDescription.observe(getViewLifecycleOwner(), new StringChangeObserver(this));
        viewModel.contentDescription.observe(getViewLifecycleOwner(), new StringObserver(this));
        viewModel.uploadEvents.observe(getViewLifecycleOwner(), new ToggleObserver(this));
        viewModel.subtitle.observe(getViewLifecycleOwner(), new SearchTextObserver4(this));
        // Sets the starting opacity of the submit buttons from the values seeded above.
        updateSubmitAlpha();
    }

    /**
     * Whitespace counts as text here, unlike updateSubmitAlpha, which trims. A title of " " with a
     * real description shows the preview image but keeps submit dimmed.
     */
    public final void updatePreviewButton() {
        boolean notEmpty = (viewModel.contentTitle.getValue() != null && !TextUtils.isEmpty(viewModel.contentTitle.getValue()))
                && (viewModel.contentDescription.getValue() != null && !TextUtils.isEmpty(viewModel.contentDescription.getValue()));
        if (notEmpty) {
            binding.previewImage.setVisibility(View.VISIBLE);
        } else {
            binding.previewImage.setVisibility(View.GONE);
        }
    }

    /**
     * stop on a player in an invalid state throws IllegalStateException, which is caught and
     * printed. The cleanup task then goes to the disk executor before the fragment is torn down.
     */
    @Override
    public void onDestroy() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        TaskExecutor.getInstance().diskIO.execute(new DestroyCleanupTask(this));
        super.onDestroy();
    }


    /**
     * Course-mode counterpart of updatePreviewButton: the next button appears only when course
     * title and course description are both non-empty, untrimmed.
     */
    public final void updateNextButton() {

        boolean shouldShow = (viewModel.courseTitle.getValue() != null && !TextUtils.isEmpty(viewModel.courseTitle.getValue()))
                && (viewModel.courseDescription.getValue() != null && !TextUtils.isEmpty(viewModel.courseDescription.getValue()));
        if (shouldShow) {
            binding.primaryButton.setVisibility(View.VISIBLE);
        } else {
            binding.primaryButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only changes the opacity of the publish and save-and-add-another controls; their clicks are
     * still delivered. Course mode needs a trimmed title and description, a cover URL in subtitle
     * and at least one tag. Channel mode needs a trimmed title and description and a chosen
     * subcategory. Title "Intro", description "  " gives 0.4.
     */
    public final void updateSubmitAlpha() {
        boolean canSubmit = false;
        if (viewModel.course != null) {
            canSubmit = (viewModel.courseTitle.getValue() != null && !TextUtils.isEmpty(viewModel.courseTitle.getValue().trim())
                    && viewModel.courseDescription.getValue() != null && !TextUtils.isEmpty(viewModel.courseDescription.getValue().trim())
                    && !TextUtils.isEmpty(viewModel.subtitle.getValue()) && !com.google.android.gms.common.util.CollectionUtils.isEmpty(viewModel.tags.getValue()));
        } else {
            canSubmit = (viewModel.contentTitle.getValue() != null && !TextUtils.isEmpty(viewModel.contentTitle.getValue().trim())
                    && viewModel.contentDescription.getValue() != null && !TextUtils.isEmpty(viewModel.contentDescription.getValue().trim())
                    && viewModel.subCategory != null);
        }

        if (canSubmit) {
            binding.errorText.setAlpha(1f);
            binding.secondaryButton.setAlpha(1f);
        } else {
            binding.errorText.setAlpha(0.4f);
            binding.secondaryButton.setAlpha(0.4f);
        }
    }


    /**
     * Expands the content-info section; onClick collapses it with the reverse values, 0.4 opacity
     * and a 180 degree arrow.
     */
    public final void showContentInfo() {
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.clearIcon.setAlpha(1f);
        binding.divider.setAlpha(1f);
        binding.clearIcon.setAlpha(1f);
        binding.clearIcon.setRotation(0);
    }

    /**
     * Expands the improve-reach section; validateInputs also calls it to reveal a missing cover
     * image or tags.
     */
    public final void showImproveReach() {
        binding.bodyLayout.setVisibility(View.VISIBLE);
        binding.currentLevelTitle.setAlpha(1f);
        binding.trailingImage.setAlpha(1f);
        binding.trailingImage.setRotation(0);
    }

    /**
     * Expands the lecture-info section; validateInputs calls it when the title or description is
     * blank.
     */
    public final void showLectureInfo() {
        binding.rootRelative.setVisibility(View.VISIBLE);
        binding.badgeText.setAlpha(1f);
        binding.overlay.setAlpha(1f);
        binding.coverImage.setAlpha(1f);
        binding.coverImage.setRotation(0);
    }

    /**
     * Expands the audio-organise section with its arrow reset to 0 degrees.
     */
    public final void showAudioOrganise() {
        binding.progressLayout.setVisibility(View.VISIBLE);
        binding.timerText.setAlpha(1f);
        binding.thumbnailImage.setAlpha(1f);
        binding.thumbnailImage.setRotation(0);
    }

    /**
     * Zero means no id yet, so an existing non-zero id or an edited draft keeps its own, and a new
     * draft loops until Random yields a non-zero, possibly negative, long. Writing it back to
     * contentParent makes later calls return the same value. That matters because the id is also
     * the upload ID.
     */
    public final Long ensureContentId() {
        Long contentId = 0L;

        if (viewModel.isEditing || (viewModel.contentParent.getId() != 0)) {
            contentId = viewModel.contentParent.getId();
        } else {
            // a new draft gets a random non-zero id
            while (contentId == 0) {
                Random random = new Random();
                contentId = random.nextLong();
            }
        }

        viewModel.contentParent.setId(contentId);
        return contentId;
    }

    /**
     * The new parent wraps the view model's own ContentDetail, so every field set here also
     * changes the live content. A blank description does not overwrite the stored one, while the
     * title is always written.
     */
    public final void saveContent(Long contentId, boolean should) {
        ContentDetailParent contentDetailParent = new ContentDetailParent();
        String title = viewModel.getTitle();
        String description = viewModel.getDescription();
        if (!TextUtils.isEmpty(description))
            viewModel.getContent().setDescription(description);
        viewModel.getContent().setTitle(title);
        viewModel.getContent().setPriority(priority);
        contentDetailParent.setId(contentId);
        if (viewModel.isSubmitting) {
            contentDetailParent.setGigId((long) viewModel.limit);
        }
        // The date is stored as display text with the "d MMM yy, hh:mm a" pattern, in the device's
        // default locale.
        String currentDateAndTime = new SimpleDateFormat("d MMM yy, hh:mm a").format(Calendar.getInstance().getTime());
        viewModel.getContent().setDateAdded(currentDateAndTime);
        status = new StatusPojo((byte) statusCode);
        // Status is stamped only on new content; preview content keeps its stored status.
        if (!viewModel.isPreviewEnabled())
            viewModel.getContent().setStatus(status);
        // Each save adds one more HashtagsObserver to tags on the view lifecycle.
        viewModel.tags.observe(getViewLifecycleOwner(), new HashtagsObserver(this));
        viewModel.getContent().setNewsSourcesList(viewModel.newsSources);
        viewModel.getContent().setTagSubCategories(viewModel.tagSubCategories);
        // channelCache must already hold a value; a null value here throws NullPointerException
        // before the draft is stored.
        contentDetailParent.setChannelId(viewModel.channelCache.getValue().getChannelId());
        contentDetailParent.setDateScheduled(null);
        contentDetailParent.setContent(viewModel.getContent());
        // Content with no cover image is given a fixed fallback image URL before the draft is
        // stored.
        if (viewModel.getContent().getImageUrl() == null) {
            viewModel.getContent().setImageUrl("https://content.example/logo.png");
        }
        // The draft is stored before the activity may be closed, so a caller passing true loses
        // nothing already saved.
        viewModel.insertDraft(contentDetailParent);
        if (should)
        {
            getActivity().finish();
        }
    }

    /**
     * Category id 1 marks a news channel; a missing view model, channel or category id gives
     * false, and the null check comes before the Long is unboxed for the comparison.
     */
    public final boolean isNewsChannel() {
        return (channelInfo != null && channelInfo.getChannel() != null
                && (channelInfo.getChannel().getCategoryId() != null && (channelInfo.getChannel().getCategoryId() == 1)));
    }

    /**
     * Every check runs without stopping early, so all missing-field hints and sections appear
     * together. subtitle holds the cover URL set by setCoverImage, and tags must hold at least one
     * entry.
     */
    public final boolean validateInputs() {
        boolean shouldContinue = true;
        if (TextUtils.isEmpty(binding.searchInput.getText().toString().trim())) {
            binding.counterText.setVisibility(View.VISIBLE);
            showLectureInfo();
            shouldContinue = false;
        }
        if (TextUtils.isEmpty(binding.notesInput.getText().toString().trim())) {
            binding.counterText.setVisibility(View.VISIBLE);
            showLectureInfo();
            shouldContinue = false;
        }
        if (TextUtils.isEmpty(viewModel.subtitle.getValue())) {
            binding.badgeIcon.setVisibility(View.VISIBLE);
            showImproveReach();
            shouldContinue = false;
        }
        if (com.google.android.gms.common.util.CollectionUtils.isEmpty(viewModel.getTags())) {
            binding.helperText.setVisibility(View.VISIBLE);
            showImproveReach();
            shouldContinue = false;
        }
        return shouldContinue;
    }

    /**
     * The network check comes first; without a connection only a toast is shown. getDescription
     * must not return null because it is trimmed at once. A course intro is tagged local content
     * type 123.
     */
    public final void submitContent(boolean should) {
        if (context != null && CountFormatter.isNetworkAvailable(context)) {
            String title = viewModel.getTitle();
            String description = viewModel.getDescription().trim();
            viewModel.getContent().setTitle(title);
            if (viewModel.course != null) {
                viewModel.getContent().setCourseId(viewModel.course.getCourseId());
                if (viewModel.isCourse) {
                    viewModel.getContent().setLocalContentType(123);
                }
            }
            if (!description.isEmpty()) viewModel.getContent().setDescription(description);
            // An empty title stops here, after the title and description have already been written
            // into the content.
            if (title.equals("")) {
                Toast.makeText(context, R.string.title_can_not_be_empty, Toast.LENGTH_LONG).show();
                return;
            }


            // Status 4 blocks only new uploads; preview content passes whatever statusCode holds.
            if (!viewModel.isPreviewEnabled()) {
                if (statusCode == 4) {
                    app.util.ImageBindingAdapters.showToast(getActivity(), getString(R.string.invalid_status));
                    return;
                }

            }

            // The quiz, or the poll below, appears at round(percentage × audio duration). With a
            // remote percentage of 0.5 and a duration of 120000, that is 60000.
            if (viewModel.getContent().getQuiz() != null) {
                double audioDuration = viewModel.getContent().getAudioDurationLong();
                Long timeToShow = (Math.round((remoteConfig.getTimeToShowPercentage() * audioDuration)));

                viewModel.getContent().getQuiz().setTimeToShow(timeToShow);

            }
            if (viewModel.getContent().getPoll() != null) {
                double audioDuration = viewModel.getContent().getAudioDurationLong();
                Long timeToShow = (Math.round((remoteConfig.getTimeToShowPercentage() * audioDuration)));

                viewModel.getContent().getPoll().setTimeToShow(timeToShow);
            }


            // News channels must have valid sources unless the post is gig work.
            if (isNewsChannel() && !viewModel.isSubmitting && !viewModel.allNewsSourcesValid()) {
                app.util.ImageBindingAdapters.showToast(getActivity(), getString(R.string.enter_valid_news_url));
                return;
            }

            analytics.logTrackedEvent("Upload", "TitleSubmitted",
                    new String[]{"TitleName", "ChannelName", "ChannelCategory", "ChannelID", ",Source"},
                    new String[]{viewModel.getTitle(), viewModel.channelCache.getValue().getTitle(), viewModel.channelCache.getValue().getCategoryName(), String.valueOf(viewModel.channelCache.getValue().getChannelId()), AppOpenManager.getInstance().currentAdType});
            // channelInfo.getChannel() must be non-null here, because the event reads its id and
            // title.
            analytics.logSourcesEvent("NewsSourcesAdded", new String[]{"Content_Title", "ChannelID", "Channel_Name"},
                    new String[]{viewModel.getContent().getTitle(), String.valueOf(channelInfo.getChannel().getChannelId()), channelInfo.getChannel().getTitle()}, viewModel.newsSources);

            final Long contentId;
            // New content takes this path: get an id, save the draft, which may close the
            // activity, then send the audio file.
            if (!viewModel.isPreviewEnabled()) {
                contentId = ensureContentId();
                try {
                    if (statusCode == 7) {
                        analytics.logTrackedEvent("Upload", "SchedulePostClicked",
                                new String[]{"ChannelName", "ChannelCategory", "ChannelID", "Date", "Time", "Source"}, new String[]{viewModel.channelCache.getValue().getTitle(), viewModel.channelCache.getValue().getCategoryName(), String.valueOf(viewModel.channelCache.getValue().getChannelId()), null, null, AppOpenManager.getInstance().currentAdType});
                    }

                    String channelUrl = UPLOAD_URL + session.getChannelDetails().getChannelId();
                    String uploadPath = viewModel.getContent().getAudioUrl();

                    app.util.ImageBindingAdapters.showToast(getActivity(), getString(R.string.your_audio_is_uploading));
                    saveContent(contentId, should);
                    // The content id doubles as the upload ID, so the notification provider and
                    // later upload events can be matched to the saved draft. The request retries
                    // at most twice; a failure to build or start it is only logged.
                    new MultipartUploadRequest(context, channelUrl)
                            .addFileToUpload(uploadPath, "file")
                            .setMaxRetries(2)
                            .setUploadID(String.valueOf(contentId))
                            .setNotificationConfig(new UploadNotificationProvider(this, contentId, title))
                            .setMethod("POST")
                            .startUpload();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("", "" + e);
                }
            } else {
                ContentDetail contentDetail = viewModel.getContent();
                UploadContentDetail content = new UploadContentDetail(contentDetail, priority, statusCode);
                content.setTagSubCategories(viewModel.tagSubCategories);
                content.setNewsSourcesList(viewModel.newsSources);
                content.setCourseId(viewModel.getContent().getCourseId());
                content.setLocalContentType(viewModel.getContent().getLocalContentType());
                content.setPdfName(viewModel.getContent().getPdfName());
                content.setPdfUrl(viewModel.getContent().getPdfUrl());
                content.setContentSubcategoryAndTagDetail(viewModel.getContent().getContentSubcategoryAndTagDetail());
                content.setHashtags(viewModel.getTags());
                ContentCreationViewModel.uploadContent(context, "", content, contentRepository, contentDao, null, tagRepository);
                analytics.logUploadEvent("ContentPosted", content, "Yes", statusCode, false);

            }

        } else {
            Toast.makeText(context, R.string.you_are_not_connected_to_internet, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Adds the interest to the view model. It is also mirrored into the first subcategory of the
     * stored tag detail, without duplicates and creating the list when absent. Each null step in
     * the chain skips the mirroring but still refreshes the adapter.
     */
    @Override
    public void addInterest(String s, int typeValue) {
        viewModel.interests.add(s);
        if (viewModel.contentParent != null) if (viewModel.contentParent.getContent() != null) if (viewModel.contentParent.getContent().getContentSubcategoryAndTagDetail() != null) {
            SubCategoryAndTagDetail subCategoryAndTagDetail = viewModel.contentParent.getContent().getContentSubcategoryAndTagDetail();
            if (!com.google.android.gms.common.util.CollectionUtils.isEmpty(subCategoryAndTagDetail.getSubCategory())) {
                List<String> tags = subCategoryAndTagDetail.getSubCategory().get(0).getInterests();
                if (tags == null) {
                    tags = new ArrayList<>();
                }
                if (!tags.contains(s)) {
                    tags.add(s);
                }
                subCategoryAndTagDetail.getSubCategory().get(0).setInterests(tags);
            }
        }
        interestAdapter.notifyDataSetChanged();
    }

    /**
     * Reverse of addInterest; a null interest list is written back as null, and a missing detail
     * only skips the mirroring.
     */
    @Override
    public void removeInterest(String s, int position) {
        viewModel.interests.remove(s);
        if (viewModel.contentParent != null) if (viewModel.contentParent.getContent() != null) if (viewModel.contentParent.getContent().getContentSubcategoryAndTagDetail() != null) {
            SubCategoryAndTagDetail subCategoryAndTagDetail = viewModel.contentParent.getContent().getContentSubcategoryAndTagDetail();
            if (!com.google.android.gms.common.util.CollectionUtils.isEmpty(subCategoryAndTagDetail.getSubCategory())) {
                List<String> tags = subCategoryAndTagDetail.getSubCategory().get(0).getInterests();
                if (tags != null) {
                    tags.remove(s);
                }
                subCategoryAndTagDetail.getSubCategory().get(0).setInterests(tags);
            }
        }
        interestAdapter.notifyDataSetChanged();
    }

    /**
     * Asks for the template page the adapter currently tracks, filtered by the session channel's
     * category, and delivers it to templateObserver. Offline, only a toast is shown and nothing is
     * requested.
     */
    public final void loadTemplateImages() {
        if (CountFormatter.isNetworkAvailable(StarterApplication.appContext)) {
            viewModel.loadContentTemplates(imageTemplateAdapter.loadState.page, session.getChannelDetails().getCategoryId()).observe(getViewLifecycleOwner(), templateObserver);
        } else {
            app.util.ImageBindingAdapters.showToast(getActivity(), R.string.no_internet);
        }
    }

    /**
     * Ten sources is the cap: at 10 or more the add button is hidden. newsSources must be non-null
     * here.
     */
    public final void updateAddSourceVisibility() {
        if (viewModel.newsSources.size() >= 10) {
            binding.leadingImage.setVisibility(View.GONE);
        } else {
            binding.leadingImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A cancelled crop does nothing. On success the cropped file is sent through
            // checkTitleAvailability; its returned URL becomes both subtitle and the cover.
            // requireNonNull throws when the crop result is missing.
            case CROP_IMAGE_REQUEST:
                com.theartofdev.edmodo.cropper.CropImage.ActivityResult result = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(context, R.string.uploadin_image_pls_wait, Toast.LENGTH_SHORT).show();
                    Objects.requireNonNull(result);
                    final String imagePath = result.getUri().getPath();
                    viewModel.checkTitleAvailability(imagePath).observe(this, new ResourceObserver<String>() {
                        @Override
                        public void onSuccess(String url) {
                            viewModel.subtitle.postValue(url);
                            setCoverImage(url);
                        }

                        @Override
                        public void onError(String message, String error) {
                            Toast.makeText(context, R.string.image_uploading_failed, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            case PDF_REQUEST:
                // The name row is shown before the upload finishes. The PDF goes to the same
                // channel endpoint under a fixed upload ID, with progress reported to
                // UploadProgressObserver for the view's lifetime.
                if (resultCode == Activity.RESULT_OK) {
                    if (data.getData() != null) {
                        Uri pdfUri = data.getData();
                        binding.actionLayout.setVisibility(View.VISIBLE);
                        binding.detailText.setVisibility(View.INVISIBLE);
                        String fileName = app.misc.FileUtils.getFileName(getActivity(), pdfUri);
                        viewModel.getContent().setPdfName(fileName);
                        binding.valueText.setText(app.misc.FileUtils.getFileName(getActivity(), pdfUri));
                        logEvent("AttachmentAdded");
                        try {
                            String channelUrl = UPLOAD_URL + session.getChannelDetails().getChannelId();
                            UploadRequest request = new MultipartUploadRequest(getActivity(), channelUrl)
                                    .setMethod("POST")
                                    .setUploadID("9999")
                                    .addFileToUpload(pdfUri.toString(), "file");
                            request.subscribe(new RequestObserver(getActivity(), getViewLifecycleOwner(), new UploadProgressObserver(this)));
                            logEvent("AttachmentUploaded");
                        } catch (Exception e) {
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                }
                break;
            case TRIM_AUDIO_REQUEST:
                // The trimmed file starts playing at once and is added to the history with type 3,
                // so undo can drop it. Its duration is read from metadata as milliseconds in
                // string form.
                if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                    togglePlayback(data.getData().toString());
                    viewModel.addItem(new ContentAddRequest(3, data.getData().toString(), getString(R.string.audio), "", 0));
                    viewModel.getContent().setAudioUrl(data.getData().toString());
                    MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                    metaRetriever.setDataSource(data.getData().toString());
                    String value = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    viewModel.getContent().setAudioDuration(value);
                }

        }

    }

    /**
     * One SuggestedContentImage is reused. The URL goes to the content, the image holder and
     * subtitle, which validateInputs and updateSubmitAlpha read, and the missing-cover hint is
     * hidden. url must be non-null, because getImageUrl().isEmpty() dereferences it.
     */
    public final void setCoverImage(String url) {
        if (suggestedImage == null) {
            suggestedImage = new SuggestedContentImage();
        }
        viewModel.getContent().setImageUrl(url);
        suggestedImage.setImageUrl(url);
        suggestedImage.setTitle(getString(R.string.image_selected));
        binding.viewModelHolder.setContentImage(suggestedImage);
        viewModel.subtitle.postValue(url);
        binding.badgeIcon.setVisibility(View.GONE);
        logEvent("LectureCoverAdded");
        // The combined event is logged only when the tag input also has text.
        if (!viewModel.getContent().getImageUrl().isEmpty() && !TextUtils.isEmpty(binding.passwordInput.getText())) {
            logEvent("Cover&TagsAdded");
        }
    }

    /**
     * Without an activity or a focused view nothing happens; otherwise the keyboard is hidden for
     * the focused view's window.
     */
    public final void hideKeyboard() {
        View focus = getActivity() != null ? getActivity().getCurrentFocus() : null;
        if (focus != null)
            ((android.view.inputmethod.InputMethodManager) focus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public final void logEvent(String eventName) {
        analytics.logAsyncEvent(eventName, null, null, false, true, true);

    }

    /**
     * Always shows the play icon, even when nothing was playing. The join on the calling thread
     * waits for run to notice that playback stopped, at most about one 100 ms sleep.
     */
    public final void pausePlayback() {

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPaused = false;
        }
        binding.statusIcon.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_play_circle_filled));
        if (playbackThread != null && playbackThread.isAlive()) {
            try {
                playbackThread.join();
            } catch (InterruptedException e) {
            }

        }
    }

    /**
     * Has three states. Paused resumes and restarts polling. Playing pauses and waits for the
     * polling thread. Idle builds or resets the player and prepares audioPath asynchronously with
     * looping on. audioPath is only used in the idle state. Any failure, such as a bad data
     * source, is caught and printed.
     */
    public void togglePlayback(String audioPath) {
        try {

            if (isPaused) {
                mediaPlayer.start();
                isPaused = false;
                binding.statusIcon.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_pause));
                if (playbackThread == null) playbackThread = new Thread(this);
                playbackThread.start();
            } else {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    isPaused = true;
                    binding.statusIcon.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_play_circle_filled));
                    if (playbackThread != null && playbackThread.isAlive()) {
                        try {
                            playbackThread.join();
                        } catch (InterruptedException e) {
                        }
                    }
                } else {
                    if (!isPaused) {
                        if (mediaPlayer == null) {
                            mediaPlayer = new MediaPlayer();
                        } else {
                            mediaPlayer.reset();
                        }
                        binding.statusIcon.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_pause));
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setDataSource(context, Uri.parse(audioPath));
                        mediaPlayer.setLooping(true);
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(new AudioPreparedListener(this));
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each section header toggles its panel, with 0.4 opacity and a 180 degree arrow when
     * collapsed. The other cases remove or pick a PDF, open the music sheet, start trimming or
     * undo the last audio change.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lectureInfoText:
            case R.id.lecture_info_background:
                if (binding.rootRelative.getVisibility() == View.VISIBLE) {
                    binding.rootRelative.setVisibility(View.GONE);
                    binding.badgeText.setAlpha(0.4f);
                    binding.overlay.setAlpha(0.4f);
                    binding.coverImage.setAlpha(0.4f);
                    binding.coverImage.setRotation(180);
                } else {
                    showLectureInfo();
                }
                break;
            case R.id.content_info_background:
            case R.id.courseInfoText:
                if (binding.headerLayout.getVisibility() == View.VISIBLE) {
                    binding.headerLayout.setVisibility(View.GONE);
                    binding.clearIcon.setAlpha(0.4f);
                    binding.divider.setAlpha(0.4f);
                    binding.clearIcon.setAlpha(0.4f);
                    binding.clearIcon.setRotation(180);
                } else {
                    showContentInfo();
                }
                break;
            case R.id.organiseAudioText:
                if (binding.progressLayout.getVisibility() == View.VISIBLE) {
                    binding.progressLayout.setVisibility(View.GONE);
                    binding.timerText.setAlpha(0.4f);
                    binding.thumbnailImage.setAlpha(0.4f);
                    binding.thumbnailImage.setRotation(180);
                } else {
                    showAudioOrganise();
                }
                break;
            case R.id.improveReachText:
                if (binding.bodyLayout.getVisibility() == View.VISIBLE) {
                    binding.bodyLayout.setVisibility(View.GONE);
                    binding.currentLevelTitle.setAlpha(0.4f);
                    binding.trailingImage.setAlpha(0.4f);
                    binding.trailingImage.setRotation(180);
                } else {
                    showImproveReach();
                }
                break;
            case R.id.delete_pdf:
                binding.detailText.setVisibility(View.VISIBLE);
                binding.extraTextTwo.setVisibility(View.VISIBLE);
                binding.actionLayout.setVisibility(View.GONE);
                viewModel.getContent().setPdfUrl(null);
                break;
            case R.id.select_attachment_button:
            case R.id.pdf_info_container:
                // The picker is limited to PDF both through the type and through EXTRA_MIME_TYPES,
                // and read permission is requested for the returned URI.
                String[] mimetypes = {"application/pdf"};
                Intent attachIntent = new Intent(Intent.ACTION_GET_CONTENT);
                attachIntent.addCategory(Intent.CATEGORY_OPENABLE);
                attachIntent.setType(mimetypes[0]);
                attachIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                attachIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                startActivityForResult(attachIntent, PDF_REQUEST);
                break;
            case R.id.background_music:
                BackgroundMusicSheet backgroundMusicSheet = new BackgroundMusicSheet();
                app.util.ImageBindingAdapters.showBottomSheet(getActivity(), backgroundMusicSheet);
                analytics.logUploadSource("AddMusicClicked", AppOpenManager.getInstance().currentAdType);
                break;
            // Playback is paused first, and the trim screen gets the URL of the latest item in the
            // history, so trims stack on each other.
            case R.id.trim_button:
                analytics.logUploadSource("ClipAudioClicked", AppOpenManager.getInstance().currentAdType);
                pausePlayback();
                Intent intent = new Intent(getActivity(), TrimAudioActivity.class);
                intent.setData(Uri.parse(viewModel.getLastItemText()));
                startActivityForResult(intent, TRIM_AUDIO_REQUEST);
                break;
            case R.id.undo_change:
            case R.id.undo_title:
            case R.id.undo_change_text:
                // Undo only removes entries beyond the base item. With items [original, trimmed],
                // the trimmed entry is removed and its file deleted. Setting selectedItems to its
                // own value makes its observers redraw the audio track.
                if (viewModel.getItems().size() > 1) {
                    ContentAddRequest item = viewModel.getItems().remove(viewModel.getItems().size() - 1);
                    app.misc.FileUtils.deleteFile(item.url);
                    viewModel.syncMediaState();
                    viewModel.selectedItems.setValue(viewModel.selectedItems.getValue());
                    ContentAddRequest lastItem = viewModel.getItems().get(viewModel.getItems().size() - 1);

                }
                break;

        }
    }

    /**
     * Polls the player every 100 ms and sets the seek bar to the current position. It stops when
     * playback stops, when the position reaches the duration, or when the sleep is interrupted. A
     * null player at start throws inside the outer try and is printed. Clearing playbackThread at
     * the end makes togglePlayback create a new thread next time, except when an interrupt makes
     * it return early.
     */
    @Override
    public void run() {
        try {
            int presentPosition = mediaPlayer.getCurrentPosition();
            int totalDuration = mediaPlayer.getDuration();
            while (mediaPlayer != null && mediaPlayer.isPlaying() && presentPosition < totalDuration) {
                try {
                    Thread.sleep(100);
                    presentPosition = mediaPlayer.getCurrentPosition();
                } catch (Exception e) {
                    return;
                }
                binding.seekBar.setProgress(presentPosition);
                //update seekbar
            }
            Log.e("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        playbackThread = null;
    }


}

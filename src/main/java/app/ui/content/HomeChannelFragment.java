/*
 * Runs the channel home screen. It has a header filled from the user or saved channel details, a
 * pager whose tab order depends on the user's role, and an auto-scrolling banner carousel. Clicks
 * handle sharing, filtering, stats, badges, invites and going live. DashboardViewModel comes from
 * the activity scope, so its user and channel LiveData are shared with other fragments of that
 * activity, while FollowViewModel belongs to this fragment alone. injectComponents must supply the
 * factory and session objects before createViewModel and initViews use them. One Handler carries
 * the banner task, which onResume starts and onPause cancels.
 */
package app.ui.content;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.auth.OnLoginSuccessListener;
import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.HomeBinding;
import app.comments.adapter.CommentTabsAdapter;
import app.comments.adapter.LoadMoreAdapter;
import app.ui.ChannelFilterPopup;
import app.misc.RemoteConfigManager;
import app.misc.AppOpenManager;
import app.misc.CountFormatter;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.comment.audio.FollowViewModel;
import app.comment.audio.DashboardViewModel;
import app.comment.audio.LiveDataErrorConsumer;
import app.ui.callback.ShareConstants;
import app.live.chat.DismissClickListener;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.data.remote.ChannelRepositoryImpl;
import app.data.remote.CongratsPopupCallback;
import app.data.remote.ReferralRepositoryImpl;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.activities.CreatorBadgeActivity;
import com.velverex.creator.ui.activities.EditProfileActivity;
import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.creator.ui.activities.MonthlyStatsActivity;
import com.velverex.data.model.GigBannerList;
import com.velverex.data.model.LiveCardPojo;
import com.velverex.data.model.Resource;
import com.velverex.data.model.StatusPojo;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.user.UserPojo;

import java.lang.ref.WeakReference;

public class HomeChannelFragment extends BaseFragment<HomeBinding, DashboardViewModel> implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Fragment-scoped view model whose follow repository initViews uses to request the invite
     * popup.
     */
    public FollowViewModel inviteViewModel;
    /**
     * Created once and reused, so a recreated view observes loggedIn with the same observer
     * instance.
     */
    public Observer<Boolean> progressObserver;
    public Observer<Resource<GigBannerList>> inviteObserver;

    /**
     * Requires the host to implement OnLoginSuccessListener; otherwise the cast failure is
     * rethrown with a message naming the host.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            loginListener = (OnLoginSuccessListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnLoginSucessfullListener");
        }
    }

    public CommentTabsAdapter channelAdapter;

    public OnLoginSuccessListener loginListener;

    /**
     * Order matters: onRequestPermissionsResult reads grant index 0 as audio and index 1 as
     * storage.
     */
    public String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public RemoteConfigManager configProvider;

    public PreferencesApi sessionProvider;


    /**
     * Both view models are built with the factory that injectComponents stores in prefs. The
     * dashboard model uses the activity as owner, so every fragment of that activity gets the same
     * instance.
     */
    @Override
    public DashboardViewModel createViewModel() {
        inviteViewModel = new ViewModelProvider(this, prefs).get(FollowViewModel.class);
        DashboardViewModel dashboardViewModel = (DashboardViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), prefs).get(DashboardViewModel.class);
        return dashboardViewModel;
    }

    @Override
    public void setupObservers() {
        channelAdapter = new CommentTabsAdapter(this, sessionProvider);
        binding.pager.setAdapter(channelAdapter);

        // Tab titles come from TabTitleConfigurator; attaching the mediator keeps the tabs in step
        // with pager swipes and adapter changes.
        new TabLayoutMediator(binding.tabs, binding.pager, new TabTitleConfigurator(this)).attach();
    }

    public Handler handler;
    /**
     * Pause between banner auto-scroll steps, in milliseconds.
     */
    public int bannerDelayMillis = 2500;
    public LoadMoreAdapter bannerAdapter;
    /**
     * Built on the first filter click and reused afterwards.
     */
    public ChannelFilterPopup filterHelper;

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home_channel_v3;
    }

    @Override
    public void initViews() {

        bannerAdapter = new LoadMoreAdapter(R.layout.item_banner, 0, null, null, null, 15, false);
        bannerAdapter.onAttachedToRecyclerView(binding.recyclerView);
        // Snap the banner list to its items
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding.recyclerView);

        bannerAdapter.setFooterWithEmptyEnable(false);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(bannerAdapter);

        // Kept across view recreation; onResume and onPause dereference this handler, so it must
        // exist before they run.
        if (handler == null) {
            handler = new Handler();
        }

        // Lets data-binding expressions in the layout observe LiveData only while the view
        // lifecycle is active.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.actionButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        binding.fourthButton.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);
        binding.headerText.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        binding.fifthButton.setOnClickListener(this);
        binding.labelOne.setOnClickListener(this);
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                PreferencesStore store = (PreferencesStore) sessionProvider;
                // Users who are none of teacher, institute teacher or institute admin get posts,
                // drafts and gigs tabs; the rest get courses, posts and drafts. The same position
                // therefore means a different tab per role. titleText, which anchors the filter
                // popup, is visible only on the posts tab.
                if (!store.getUser().isTeacher() && !store.getUser().isInstituteTeacher() && !store.getUser().isInstituteAdmin()) {
                    switch (tab.getPosition()) {
                        case 0:
                            binding.titleText.setVisibility(View.VISIBLE);
                            analytics.logChannelView("Channel_PostsTabClicked");
                            openTab("post");
                            break;
                        case 1:
                            binding.titleText.setVisibility(View.GONE);
                            analytics.logChannelView("Channel_DraftsTabClicked");
                            openTab("draft");
                            break;
                        case 2:
                            binding.titleText.setVisibility(View.GONE);
                            analytics.logChannelView("Channel_GigTabClicked");
                            openTab("gig");
                            break;
                    }
                } else {
                    switch (tab.getPosition()) {
                        case 0:
                            binding.titleText.setVisibility(View.GONE);
                            analytics.logChannelView("Channel_CourseTabClicked");
                            openTab("course");
                            break;
                        case 1:
                            binding.titleText.setVisibility(View.VISIBLE);
                            analytics.logChannelView("Channel_PostsTabClicked");
                            openTab("post");
                            break;
                        case 2:
                            binding.titleText.setVisibility(View.GONE);
                            analytics.logChannelView("Channel_DraftsTabClicked");
                            openTab("draft");
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        binding.tabs.addOnTabSelectedListener(tabListener);
        binding.labelOne.setSelected(true);
        // These observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are registered again on the next initViews.
        viewModel.userLiveData().observe(getViewLifecycleOwner(), new UserUpdateObserver(this));
        viewModel.userData.observe(getViewLifecycleOwner(), new UserCoinsObserver(this));
        viewModel.channelData.observe(getViewLifecycleOwner(), new ChannelDetailsObserver(this));

        // When the saved gig-winner flag is set, the stored GIGID (null if absent) is passed to
        // ContentFetchRunnable, posted on the tab layout after 400 ms.
        if (((PreferencesStore) sessionProvider).helper.preferences.getBoolean("ISGIGWINNER", false)) {
            String contentId = ((PreferencesStore) sessionProvider).getStringOrDefault("GIGID", null);
            binding.tabs.postDelayed(new ContentFetchRunnable(this, contentId), 400);
        }
        if (progressObserver == null) {
            progressObserver = new LogoutObserver(this);
        }
        ((PreferencesStore) viewModel.sessionManager).loggedIn.observe(getViewLifecycleOwner(), progressObserver);

        inviteObserver = new GigBannerObserver(this);
        // Only taps on the banner's parent layout reach GigBannerClickListener.
        bannerAdapter.addChildClickViewIds(R.id.GigBannerParentLayout);
        bannerAdapter.setOnItemChildClickListener(new GigBannerClickListener(this));
        long userId = ((PreferencesStore) sessionProvider).getUser().getUserId();
        ReferralRepositoryImpl repository = (ReferralRepositoryImpl) inviteViewModel.followRepository;
        // Starts in the loading state, so the observer sees loading before any value the popup
        // callback posts.
        MutableLiveData listLiveData = new MutableLiveData<>(Resource.Companion.loading(null));
        // Requests the invite popup for the current user id; enqueue runs the call asynchronously
        // and the callback writes the outcome into listLiveData.
        repository.api.getPopup(userId, "TEACHER_INVITE_POPUP").enqueue(new CongratsPopupCallback(repository, listLiveData));
        listLiveData.observe(getViewLifecycleOwner(), new CongratsResourceObserver(this));

    }


    /**
     * Passes the host activity the loading flag stored under this tab name in checkedMap, then
     * publishes the name to the shared secondaryQueue. The host must be HomeActivityV3 and
     * checkedMap must already hold a value.
     */
    public final void openTab(String tabName) {
        ((HomeActivityV3) getActivity()).setLoadingState(viewModel.checkedMap.getValue().get(tabName));
        AppOpenManager.getInstance().secondaryQueue.setValue(tabName);
    }

    /**
     * Lays out the header for three role cases. Teachers and institute admins see course, listen
     * and review counts, with the tabs pushed down 30 dp. Institute teachers see name and info
     * with the stats hidden. Everyone else sees the saved channel's title, followers and listens,
     * with no extra tab margin.
     */
    public final void updateHeader(UserPojo user) {
        if (user.isTeacher() || user.isInstituteAdmin()) {
            binding.titleLayout.setVisibility(View.GONE);
            binding.fifthButton.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            // The name comes from the saved session user, not from the user passed in.
            binding.labelOne.setText(((PreferencesStore) sessionProvider).getUser().getName());
            if (user.getTeacherInfo() != null) {
                binding.footerText.setText(user.getTeacherInfo());
            }
            // Counts are written only when metrics are present; otherwise the previous texts stay.
            if (user.getChannelMetric() != null) {
                binding.labelThree.setText(CountFormatter.format(user.getChannelMetric().getNoOfCourse().longValue()));
                binding.valueTwo.setText(CountFormatter.format(user.getChannelMetric().getNoOfListen().longValue()));
                binding.valueThree.setText(CountFormatter.format(user.getChannelMetric().getNoOfReview().longValue()));
            }
            binding.labelTwo.setText(getString(R.string.courses));
            ((android.view.ViewGroup.MarginLayoutParams) binding.tabs.getLayoutParams()).topMargin = app.util.ImageBindingAdapters.dpToPx(30.0F);
        } else if (user.isInstituteTeacher()) {
            binding.titleLayout.setVisibility(View.GONE);
            binding.fifthButton.setVisibility(View.GONE);
            binding.headerText.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.labelOne.setText(((PreferencesStore) sessionProvider).getUser().getName());
            if (user.getTeacherInfo() != null) {
                binding.footerText.setText(user.getTeacherInfo());
            }
            binding.labelTwo.setVisibility(View.GONE);
            binding.labelThree.setVisibility(View.GONE);
            binding.valueTwo.setVisibility(View.GONE);
            binding.moreLabel.setVisibility(View.GONE);
            ((android.view.ViewGroup.MarginLayoutParams) binding.tabs.getLayoutParams()).topMargin = app.util.ImageBindingAdapters.dpToPx(30.0F);
        } else {
            ChannelDetails channel = ((PreferencesStore) sessionProvider).getChannelDetails();
            // With no saved channel details the header is left exactly as it was.
            if (channel != null) {
                binding.titleLayout.setVisibility(View.VISIBLE);
                binding.fifthButton.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.labelOne.setText(channel.getTitle());
                binding.labelThree.setText(CountFormatter.format(channel.getNoOfFollowers()));
                binding.valueTwo.setText(CountFormatter.format(channel.getNoOfListens()));
                ((android.view.ViewGroup.MarginLayoutParams) binding.tabs.getLayoutParams()).topMargin = 0;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both share buttons build a message with the channel title and a link carrying the
            // channel id and tracking parameters. The parameters are joined with %26, so they stay
            // inside the nested link value instead of becoming separate query parameters.
            case R.id.channel_share:
            case R.id.top_channel_share: {
                Activity activity = (AppCompatActivity) getActivity();
                ChannelDetails channel = viewModel.getChannel();
                String body = " \uD83C\uDFB6" + activity.getString(R.string.listen_to) + " " + channel.getTitle() + " " + activity.getString(R.string.on_velverex) + " \uD83D\uDC47 \n";
                String str = "https://applink.share.example/?link=https://share.example/channel?channelId=" + channel.getChannelId() + "%26utm_source=android%26utm_medium=channel_share%26utm_campaign=" + channel.getChannelId() + ShareConstants.appShareSuffix;
                app.misc.ShareHelper.shareLink(activity, body, str + channel.getChannelId(), "channel", channel.getTitle(), channel.getChannelId());
                analytics.logChannelView("Channel_ShareClicked");
                break;
            }

            case R.id.filter:
                if (filterHelper == null) {
                    filterHelper = new ChannelFilterPopup((AppCompatActivity) getActivity(), viewModel, analytics);
                }
                filterHelper.showAnchored(binding.titleText, 2, 1);
                break;
            case R.id.channel_stats: {
                Intent intent = new Intent(getActivity(), MonthlyStatsActivity.class);
                startActivity(intent);
                analytics.logChannelView("Channel_InsightsClicked");
                break;
            }
            case R.id.top_selection_channel: {
                AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
                ChannelSelectionSheet2 bottomSheetDialog = new ChannelSelectionSheet2();
                // Does nothing if the activity is gone or finishing. Any sheet already under the
                // same tag is removed first, so only one is shown. State-loss commits avoid the
                // exception thrown once the activity state has been saved.
                if (appCompatActivity != null && !appCompatActivity.isFinishing()) {
                    FragmentManager manager = appCompatActivity.getSupportFragmentManager();
                    Fragment frag = manager.findFragmentByTag("ChannelSelectionTopSheet");
                    if (frag != null) {
                        manager.beginTransaction().remove(frag).commitAllowingStateLoss();
                    }
                    manager.beginTransaction().add(bottomSheetDialog, "ChannelSelectionTopSheet").commitAllowingStateLoss();
                }
                break;
            }

            case R.id.current_level:
                // The badge screen needs campaign data; without it, the user is told to reopen the
                // app.
                if (viewModel.getChannel() == null || viewModel.getChannel().getCampaignData() == null) {
                    showMessageRes(R.string.some_data_missing_reopen_app_to_refresh);
                } else {
                    Intent i = new Intent(getActivity(), CreatorBadgeActivity.class);
                    startActivity(i);
                    analytics.logTrackedEvent("BadgeLevel", "RisingStarButtonClicked",
                            new String[]{"Source", "Level"},
                            new String[]{AppOpenManager.getInstance().currentAdType, viewModel.getChannel().getCampaignData().getBadgeName()});
                }
                break;
            case R.id.go_live_top_button: {
                ChannelDetails liveChannel = (ChannelDetails) viewModel.channelData.getValue();
                // Going live runs its checks in order and stops at the first failure: a name is
                // set, the network is up, runtime permissions are held, and the microphone works.
                // Only after all of them is the confirm dialog shown. Channels without live
                // permission get an explanation dialog instead.
                if (liveChannel != null && liveChannel.isLiveStreamingAllowed()) {
                    boolean nameExists = viewModel.userData.getValue() != null
                            && !TextUtils.isEmpty(((UserPojo) viewModel.userData.getValue()).getName());
                    if (!nameExists) {
                        app.util.ImageBindingAdapters.showToast(getActivity(), getString(R.string.enter_your_name));
                        Intent intent1 = new Intent(getActivity(), EditProfileActivity.class);
                        intent1.putExtra("user_data", viewModel.getUser());
                        startActivity(intent1);
                        return;
                    }

                    boolean networkEnabled = CountFormatter.isNetworkAvailable(StarterApplication.appContext);
                    if (!networkEnabled) {
                        app.util.ImageBindingAdapters.showToast(getActivity(), getString(R.string.you_are_not_connected_to_internet));
                        return;
                    }

                    boolean permitted = true;
                    // Runtime permission requests apply only from Android M upward; older versions
                    // skip this check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!app.util.ImageBindingAdapters.hasPermissions(getActivity(), permissions)) {
                            permitted = false;
                            // Request code 200 routes the answer to onRequestPermissionsResult,
                            // which opens the dialog if both permissions are granted; this click
                            // still shows the toast and returns.
                            HomeChannelFragment.this.requestPermissions(permissions, 200);
                        }
                    }
                    if (!permitted) {
                        app.util.ImageBindingAdapters.showToast(getActivity(), R.string.grant_audio_and_storage_permissions_to_go_live);
                        return;
                    }

                    // The microphone counts as usable only if a fresh recorder is stopped and then actually starts recording
                    boolean microphoneGranted = true;
                    // Probe recorder at 44100 Hz, mono, default encoding, with a 44100-byte
                    // buffer; it counts as working only if it starts stopped and then reports
                    // recording after startRecording.
                    AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
                            44100,
                            AudioFormat.CHANNEL_IN_MONO,
                            AudioFormat.ENCODING_DEFAULT,
                            44100);

                    try {
                        if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
                            microphoneGranted = false;
                        }
                        recorder.startRecording();
                        if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                            recorder.stop();
                            microphoneGranted = false;
                        }
                        recorder.stop();
                    } finally {
                        // Release runs even if the probe throws, so the microphone is not left
                        // held by this recorder.
                        recorder.release();
                    }

                    if (!microphoneGranted) {
                        app.util.ImageBindingAdapters.showToast(getActivity(), R.string.mic_unavailable_warning);
                        return;
                    }

                    showGoLiveDialog();
                } else {
                    Activity context = getActivity();
                    // The explanation text is read from remote config under
                    // live_restricted_message.
                    final String text = configProvider.getString("live_restricted_message");
                    // Shown only while the activity is alive; it is not cancelable, so only the
                    // positive button closes it.
                    if (context != null && !context.isFinishing()) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                        builder.setTitle(R.string.unlock_live_feature);
                        builder.setMessage(text);
                        builder.setCancelable(false);
                        builder.setPositiveButton(R.string.okay_text, DismissClickListener.INSTANCE);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                }
                break;
            }
            case R.id.txt_invite_earn: {
                InviteFragment fragment = new InviteFragment();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                // Added over R.id.container and pushed on the back stack, so Back removes the
                // invite screen.
                fm.beginTransaction().add(R.id.container, fragment, InviteFragment.class.getName()).addToBackStack(InviteFragment.class.getName()).commit();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Asks for confirmation. On yes, it builds a live card from the current channel and sends a
     * live status update on the IO scheduler. The result or error goes to a fresh LiveData on the
     * main thread, and GoLiveObserver handles it. The current channel must be non-null when yes is
     * pressed.
     */
    public final void showGoLiveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.go_live_alert);
        builder.setTitle(R.string.go_live);
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                LiveCardPojo liveCard = new LiveCardPojo(viewModel.getChannel().getImageUrl(), viewModel.getChannel().getTitle(),
                        String.valueOf(viewModel.getChannel().getChannelId()), new StatusPojo((byte) 1),
                        viewModel.getChannel().getChannelId(), viewModel.getChannel().getTitle());
                // A new LiveData for each confirmation, so every attempt gets its own observer and
                // result.
                MutableLiveData liveData = new MutableLiveData<>();
                long channelId = viewModel.getChannel().getChannelId();
                ((ChannelRepositoryImpl) viewModel.channelRepository).api.updateLiveStatus(1, channelId, liveCard)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(liveData::setValue, new LiveDataErrorConsumer(liveData));
                liveData.observe(getViewLifecycleOwner(), new GoLiveObserver(HomeChannelFragment.this));
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.no), new GoLivePopupNoListener(this));
        AlertDialog alert = builder.create();
        alert.show();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes every pending callback on the handler, which stops the banner loop while the
        // fragment is paused.
        handler.removeCallbacksAndMessages(null);
    }

    // Advances the banner carousel by one item and reschedules itself
    public Runnable bannerScrollTask = new Runnable() {
        @Override
        public void run() {
            // Scrolling needs at least two banners and a live view with a layout manager. When
            // these checks fail the task is not posted again, so the loop stays stopped until the
            // next onResume.
            if (bannerAdapter != null && bannerAdapter.getItemCount() > 1) {
                if (binding != null && binding.recyclerView.getLayoutManager() != null) {
                    // The next index wraps around. With 3 banners and the first visible at 2, 2 +
                    // 1 = 3 and 3 % 3 = 0, which returns to the first banner. If nothing is
                    // visible, -1 + 1 gives 0.
                    int position = ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1;
                    position = position % bannerAdapter.getItemCount();
                    position = Math.max(position, 0);
                    binding.recyclerView.smoothScrollToPosition(position);
                    handler.postDelayed(this, bannerDelayMillis);
                }
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 200) {
            boolean audioPermissionGranted = false;
            boolean storagePermissionGranted = false;
            // Grant results follow the order of the permissions array. With fewer than two
            // entries, as when the request is interrupted, both permissions count as denied.
            if (grantResults.length > 1) {
                audioPermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                storagePermissionGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

            }
            if (audioPermissionGranted && storagePermissionGranted) {
                showGoLiveDialog();
            } else {
                app.util.ImageBindingAdapters.showToast(getActivity(), getString(R.string.grant_audio_and_storage_permissions_to_go_live));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the banner loop on each resume; because onPause clears it, chains do not pile
        // up across resumes.
        handler.postDelayed(bannerScrollTask, bannerDelayMillis);
    }

    @Override
    public void injectComponents(StarterApplication application, ProviderHolder holder) {
        // The holder is cast to ServiceComponent. prefs receives the view model factory that
        // createViewModel needs, and sessionProvider backs the role checks and header.
        Object source = holder;
        analytics = ((ServiceComponent) source).networkStatusProvider.get();
        prefs = ((ServiceComponent) source).buildServiceMap();
        configProvider = ((ServiceComponent) source).encoderProvider.get();
        sessionProvider = ((ServiceComponent) source).settingsProvider.get();
    }

}

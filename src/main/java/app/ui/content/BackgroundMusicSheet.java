/*
 * Bottom sheet that lists background music pages from the server, lets the user preview and pick a
 * track, and hands downloaded tracks to the activity-scoped ContentCreationViewModel. setupViews
 * builds the paged adapter, the download helper and the player helper. loadMusicList then requests
 * the adapter's current page and feeds the result through musicListObserver. A successful download
 * stores the selected track on the view model, appends a content item and records the file path in
 * downloadedSources. onDestroyView uses that count to take items back out of the view model, and
 * isDone decides which removal call it makes.
 */
package app.ui.content;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.BackgroundMusic;
import com.velverex.data.model.BackgroundMusicContentList;
import com.velverex.data.model.Resource;
import com.velverex.data.model.Status;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.ui.BaseViewModelFragment;
import app.ui.base.BaseViewModel;
import app.ui.binding.ListScreenBinding2;
import app.comments.adapter.LoadMoreAdapter;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.music.MusicDownloadCallback;
import app.main.creator.media.MusicDownloadHelper;
import app.music.player.MediaPlayerHelper;
import com.velverex.app.model.media.ContentAddRequest;
import app.content.ContentCreationViewModel;
import app.data.remote.BackgroundMusicCallback;
import app.data.remote.ContentUploader;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;

public class BackgroundMusicSheet
        extends BaseViewModelFragment
        implements View.OnClickListener {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Paged list adapter; its loadState.page decides which page loadMusicList requests.
     */
    public LoadMoreAdapter musicAdapter;

    public MusicDownloadHelper downloadHelper;
    public MediaPlayerHelper mediaPlayerHelper;

    public ProgressDialog progressDialog;
    /**
     * Read by the download callback for the view model's track and the new item's title, so it
     * must be set before a download completes.
     */
    public BackgroundMusic selectedMusic;

    /**
     * One observer shared by every LiveData that loadMusicList creates, so each page response
     * lands in the same adapter.
     */
    public androidx.lifecycle.Observer<Resource<BackgroundMusicContentList>> musicListObserver;

    /**
     * Set only by the done button; decides which removal onDestroyView applies to the view model's
     * items.
     */
    public boolean isDone;

    /**
     * Paths of tracks downloaded while this sheet is open, one per item added to the view model;
     * its size is how many items onDestroyView takes back.
     */
    public List<String> downloadedSources = new ArrayList<>();

    public String pendingKey;
    public PreferencesApi channelStore;

    /**
     * Null-safe dismiss used by the download callbacks; the isShowing check skips a dialog that is
     * not on screen.
     */
    public static void dismissProgressDialog(BackgroundMusicSheet sheet) {
        ProgressDialog progressDialog = sheet.progressDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            sheet.progressDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(1, R.style.ThemeOverlay_MyTheme_BottomSheetDialog_Transparent);
    }

    @Override
    public void onDestroyView() {
        // Teardown runs before super.onDestroyView: the dialog is dismissed and dropped, playback
        // is stopped, then the player is released.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        mediaPlayerHelper.stop();

        // Release the player held by the helper
        MediaPlayerHelper helper = mediaPlayerHelper;
        try {
            MediaPlayer player = helper.mediaPlayer;
            // After release the player and listener are nulled; the seek bar handler checks for a
            // null player, and clearing the listener drops its reference to this sheet's binding.
            if (player != null) {
                player.release();
                helper.mediaPlayer = null;
                helper.listener = null;
            }
        } catch (Exception e) {
            Log.e("MediaPlayerHelper", "Error releasing");
        }

        // Without done, every item added by downloads here is dropped from the end of the list;
        // for example, two downloads remove the last two items. With done, removeItems gets a
        // start two before the list end, a count one less than the number of downloads, and true.
        if (!isDone) {
            ((ContentCreationViewModel) viewModel).removeLastItems(downloadedSources.size());
        } else {
            ((ContentCreationViewModel) viewModel).removeItems(((ContentCreationViewModel) viewModel).getItems().size() - 2, downloadedSources.size() - 1, true);
        }
        super.onDestroyView();
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProviders.of(getActivity()) scopes the view model to the activity, so this
        // sheet shares items and selected music with other fragments there; tracker is the factory
        // it is built with.
        return androidx.lifecycle.ViewModelProviders.of(getActivity(), tracker).get(ContentCreationViewModel.class);
    }

    @Override
    public int variableId() {
        return 13;
    }

    @Override
    public int layoutId() {
        return R.layout.background_music_bottom_sheet;
    }

    @Override
    public String screenTitle() {
        return "BackgroundMusicBottomSheet";
    }

    @Override
    public void observeData() {

    }

    @Override
    public void setupViews() {
        ((ListScreenBinding2) binding).firstButton.setOnClickListener(this);
        ((ListScreenBinding2) binding).secondButton.setOnClickListener(this);
        ((ListScreenBinding2) binding).setLifecycleOwner(getViewLifecycleOwner());
        ((ListScreenBinding2) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        final View noPostsView = getLayoutInflater().inflate(R.layout.no_posts_layout, ((ListScreenBinding2) binding).recyclerView, false);
        final View noInternetView = getLayoutInflater().inflate(R.layout.no_internet_layout, ((ListScreenBinding2) binding).recyclerView, false);

        // Tapping the no-internet view retries: it shows the spinner, refreshes the adapter, then
        // requests the page again.
        noInternetView.setOnClickListener(view -> {
            ((ListScreenBinding2) binding).swipeRefresh.setRefreshing(true);
            musicAdapter.refresh();
            loadMusicList();
        });

        musicAdapter = new LoadMoreAdapter(R.layout.item_background_music, R.layout.item_content_list_shimmer, noInternetView, noPostsView, ((ListScreenBinding2) binding).swipeRefresh, 10, true);
        musicAdapter.onAttachedToRecyclerView(((ListScreenBinding2) binding).recyclerView);
        musicAdapter.setEmptyView(R.layout.item_content_list_shimmer);
        musicAdapter.setFooterWithEmptyEnable(true);
        // Taps on play, title and select inside a row go to MusicItemClickListener.
        musicAdapter.addChildClickViewIds(R.id.play_button, androidx.core.R.id.title, R.id.select_button);
        ((ListScreenBinding2) binding).recyclerView.setAdapter(musicAdapter);

        ((ListScreenBinding2) binding).swipeRefresh.setOnRefreshListener(() -> {
            musicAdapter.refresh();
            loadMusicList();
        });

        // Load the next page when the list end is reached
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = musicAdapter.getLoadMoreModule();
        // Reaching the list end requests whatever page the adapter's loadState holds at that
        // moment.
        loadMoreModule.setOnLoadMoreListener(() -> loadMusicList());
        loadMoreModule.setEnableLoadMore(true);

        musicAdapter.setOnItemChildClickListener(new MusicItemClickListener(this));

        // Loading states match neither branch, so the spinner stays until SUCCESS or ERROR
        // arrives. A success hands the page's audio templates to the adapter; an error shows the
        // adapter's loading error.
        musicListObserver = response -> {
            if (response.getStatus() == Status.SUCCESS) {
                musicAdapter.onDataLoaded(response.getData().getAudioTemplateList());
                ((ListScreenBinding2) binding).swipeRefresh.setRefreshing(false);
            } else if (response.getStatus() == Status.ERROR) {
                musicAdapter.showLoadingError();
                ((ListScreenBinding2) binding).swipeRefresh.setRefreshing(false);
            }
        };


        MusicDownloadCallback callback = new MusicDownloadCallback() {
            @Override
            public void onDownloaded(String path) {
                ((ContentCreationViewModel) viewModel).backgroundMusic.setValue(selectedMusic);
                // Each successful download adds exactly one path and one item, keeping
                // downloadedSources in step with what onDestroyView removes.
                downloadedSources.add(path);
                ((ContentCreationViewModel) viewModel).addItem(new ContentAddRequest(2, path, selectedMusic.getTitle(), "", 0));
                dismissProgressDialog(BackgroundMusicSheet.this);
                if (mediaPlayerHelper != null) mediaPlayerHelper.stop();
            }

            @Override
            public void onError(int errorCode, String path) {
                // Errors and cancels only close the dialog; nothing is added, so the download
                // count stays the same.
                dismissProgressDialog(BackgroundMusicSheet.this);
            }

            @Override
            public void onCancelled() {
                dismissProgressDialog(BackgroundMusicSheet.this);
            }
        };

        downloadHelper = new MusicDownloadHelper(callback);
        mediaPlayerHelper = new MediaPlayerHelper();

        ((ListScreenBinding2) binding).seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MediaPlayerHelper helper = mediaPlayerHelper;
                // Progress maps linearly to both channels; for example, 50 gives volume 0.5 left
                // and right. A missing player is skipped and failures are only logged.
                float volume = progress / 100.0F;
                try {
                    MediaPlayer player = helper.mediaPlayer;
                    if (player != null) {
                        player.setVolume(volume, volume);
                    }
                } catch (Exception e) {
                    Log.e("MediaPlayerHelper", "Error setting volume");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // When the helper invokes this listener the progress bar is hidden; it touches the
        // binding, which is why onDestroyView clears it.
        mediaPlayerHelper.listener = () -> ((ListScreenBinding2) binding).progressBar.setVisibility(View.GONE);

        //Load Initial Background Music list
        ((ListScreenBinding2) binding).swipeRefresh.setRefreshing(true);
        musicAdapter.refresh();
        loadMusicList();
        // Remembers the view model's last item text at the moment the sheet is set up.
        pendingKey = ((ContentCreationViewModel) viewModel).getLastItemText();
    }

    @Override
    public void initApp(StarterApplication mainApplication, ProviderHolder holder) {
        // tracker is the factory createViewModel uses, and channelStore supplies the category for
        // every music request, so both must be set before setupViews loads the list.
        ServiceComponent appComponent = (ServiceComponent) holder;
        analytics = appComponent.networkStatusProvider.get();
        tracker = appComponent.buildServiceMap();
        channelStore = appComponent.settingsProvider.get();
    }

    /**
     * Returns directory used to store downloaded background music files.
     *
     * @return path to music files directory
     */
    public final String getMusicDirectory() {
        return getActivity().getExternalFilesDir(null) + File.separator + "background";
    }

    /**
     * The file name is the URL's hashCode followed by the name guessed from the URL, inside
     * getMusicDirectory. The hash keeps two URLs ending in the same file name apart unless their
     * hashes collide; a negative hash keeps its minus sign.
     */
    public final String getCachedFilePath(String url) {
        return getMusicDirectory() + File.separator + url.hashCode() +
                URLUtil.guessFileName(url, null, null);
    }

    public final boolean isActivityFinished() {
        // True when the fragment has no activity or its activity is finishing.
        return getActivity() == null || getActivity().isFinishing();
    }

    /**
     * Each call creates a fresh LiveData, seeded with a loading resource, that the network
     * callback fills. It is observed with the view lifecycle owner, so observers go away with the
     * view. The page is read from the adapter at call time, and callers that refresh do so before
     * calling this.
     */
    public final void loadMusicList() {
        ContentCreationViewModel contentViewModel = (ContentCreationViewModel) viewModel;
        int page = musicAdapter.loadState.page;
        // The current channel's category narrows the request.
        Long categoryId = ((PreferencesStore) channelStore).getChannelDetails().getCategoryId();
        ContentUploader repository = (ContentUploader) contentViewModel.contentRepository;
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>(Resource.Companion.loading(null));
        repository.api.getBackgroundMusic(1, page, categoryId).enqueue(new BackgroundMusicCallback(repository, liveData));
        liveData.observe(getViewLifecycleOwner(), musicListObserver);
    }

    @Override
    public void onClick(View view) {
        // Done sets isDone before dismissing so onDestroyView takes the done path; close cancels
        // any running download first.
        switch (view.getId()) {
            case R.id.done_button:
                isDone = true;
                dismiss();
                break;
            case R.id.cross_button:
                downloadHelper.cancel();
                dismiss();
                break;
        }
    }
}

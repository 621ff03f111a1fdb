package com.velverex.creator.ui.activities;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.velverex.creator.R;
import com.velverex.creator.audio.ui.MarkerView;
import com.velverex.creator.audio.ui.SoundFile;
import com.velverex.creator.audio.ui.WaveformView;

import java.io.File;
import java.util.Locale;

import app.audio.model.AudioSegment;
import app.comment.audio.ContentListViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.main.creator.media.MusicDownloadHelper;
import app.music.MusicDownloadCallback;
import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseViewModel;
import app.ui.binding.AudioEditorBinding;
import app.ui.listeners.TrimAudioBackClickListener;
import app.ui.listeners.TrimAudioDoneClickListener;
import app.ui.listeners.TrimAudioErrorRunnable;
import app.ui.listeners.TrimAudioExportClickListener;
import app.ui.listeners.TrimAudioListObserver;
import app.ui.listeners.TrimAudioStopRunnable;
import app.ui.listeners.TrimAudioStopRunnable2;
import app.ui.listeners.TrimAudioTextRunnable;
import app.ui.listeners.TrimAudioUndoClickListener;

// Cuts a range out of an audio file: the waveform with two markers for the range, play/pause, zoom, cut, undo and
// done. Each cut is a new file (a new AudioSegment in the view model); done returns the last one as the result data.
// Started by EditAudioFragment with the audio's path as the intent data.
public class TrimAudioActivity extends BaseBindingActivity implements MarkerView.MarkerListener {

    // what the progress dialog's cancel button does
    public interface Action {
        void execute();
    }

    public AudioEditorBinding editorBinding;
    public MusicDownloadHelper ffmpeg;
    public Action confirmAction;
    public ProgressDialog progressDialog;
    public WaveformView waveformView;
    public WaveformView.WaveformListener listener;
    public SoundFile soundFile;
    public File sourceFile;
    public String inputPath;
    public String outputPath;
    public MediaPlayer mediaPlayer;
    public boolean isPlaying;
    // positions are waveform pixels at the current zoom
    public int playbackPosition;
    public int maxPos;
    public int startPos;
    public int endPos;
    // the marker positions last shown in the time fields, -1 to show them again
    public int markerStart = -1;
    public int markerEnd = -1;
    // a marker is being dragged
    public boolean dirty;
    // the first waveform pixel on screen, the one to scroll to, and a dragged marker's position when the drag began
    public int offset;
    public int scrollOffset;
    public int scrollStart;
    public float touchStartX;
    public String description;
    public TextView infoText;
    public TextView statusText;
    public String statusMessage;
    public Handler handler = new Handler(Looper.getMainLooper());

    public Runnable playbackTicker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && isPlaying) {
                playbackPosition = waveformView.secondsToPixels(mediaPlayer.getCurrentPosition() / 1000.0);
                waveformView.setPlayback(playbackPosition);
                handler.postDelayed(this, 50);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.trim_audio_v3;
    }

    @Override
    public int getLayoutVariableId() {
        return 13;
    }

    @Override
    public BaseViewModel createViewModel() {
        return ViewModelProviders.of(this, viewModelFactory).get(ContentListViewModel.class);
    }

    @Override
    public void injectComponents(ProviderHolder providerHolder) {
        ServiceComponent component = (ServiceComponent) providerHolder;
        analytics = component.networkStatusProvider.get();
        viewModelFactory = component.buildServiceMap();
        navigator = viewModelFactory;
    }

    @Override
    public void initViews() {
        editorBinding = (AudioEditorBinding) binding;
        Uri data = getIntent().getData();
        if (data == null) {
            finish();
            return;
        }
        inputPath = "file".equals(data.getScheme()) ? data.getPath() : data.toString();
        outputPath = inputPath;
        sourceFile = new File(inputPath);
        waveformView = editorBinding.waveform;
        infoText = editorBinding.durationText;
        statusText = editorBinding.totalText;
        listener = new WaveformView.WaveformListener() {
            @Override
            public void waveformTouched(int position) {
                playbackPosition = Math.max(0, Math.min(position, maxPos));
                updatePlayback();
            }
        };
        ffmpeg = new MusicDownloadHelper(new ProcessCallback(this));
        confirmAction = new Action() {
            @Override
            public void execute() {
                ffmpeg.cancel();
            }
        };
        editorBinding.startMarker.setListener(this);
        editorBinding.endMarker.setListener(this);
        editorBinding.startEdit.setFocusable(false);
        editorBinding.endEdit.setFocusable(false);
        editorBinding.closeButton.setOnClickListener(new TrimAudioBackClickListener(this));
        editorBinding.saveButton.setOnClickListener(new TrimAudioDoneClickListener(this));
        editorBinding.resetButton.setOnClickListener(new TrimAudioUndoClickListener(this));
        editorBinding.cutButton.setOnClickListener(new TrimAudioExportClickListener(this));
        editorBinding.iconImage.setOnClickListener(v -> {
            if (isPlaying) {
                pausePlayback();
            } else {
                startPlayback();
            }
        });
        editorBinding.zoomInButton.setOnClickListener(v -> zoom(true));
        editorBinding.zoomOutButton.setOnClickListener(v -> zoom(false));
        ((ContentListViewModel) viewModel).addItem(new AudioSegment(inputPath));
        reloadAudio();
    }

    @Override
    public void observeData() {
        ((ContentListViewModel) viewModel).items.observe(this, new TrimAudioListObserver(this));
    }

    @Override
    public void updateConnectivity(Boolean isConnected) {
    }

    // opens inputPath again: the player at once, the waveform on a background thread (TrimAudioLoader)
    public void reloadAudio() {
        stopPlayback();
        releasePlayer();
        sourceFile = new File(inputPath);
        outputPath = inputPath;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(inputPath);
            mediaPlayer.setOnCompletionListener(new PlaybackWatcher(this));
            mediaPlayer.prepare();
        } catch (Exception e) {
            Log.e("TrimAudioActivity", "player", e);
            releasePlayer();
        }
        new TrimAudioLoader(this).start();
    }

    // the default range once a file is open: the first 15 seconds
    public void updateLayout() {
        startPos = waveformView.secondsToPixels(0.0);
        endPos = waveformView.secondsToPixels(15.0);
        playbackPosition = 0;
    }

    public void updateWaveform() {
        maxPos = waveformView.maxPos();
        if (endPos > maxPos) endPos = maxPos;
        if (startPos > endPos) startPos = endPos;
        markerStart = -1;
        markerEnd = -1;
        updateTimeline();
    }

    // scrolls the waveform, places the markers and shows the range's times
    public void updateTimeline() {
        int width = waveformView.getWidth();
        int target = dirty ? offset : scrollOffset;
        offset = Math.max(0, Math.min(target, Math.max(0, maxPos - width / 2)));
        waveformView.setParameters(startPos, endPos, offset);
        MarkerView startMarker = editorBinding.startMarker;
        MarkerView endMarker = editorBinding.endMarker;
        startMarker.setTranslationX(startPos - offset - startMarker.getWidth() / 2f);
        endMarker.setTranslationX(endPos - offset - endMarker.getWidth() / 2f);
        if (markerStart != startPos) {
            editorBinding.startEdit.setText(formatTime(startPos));
            markerStart = startPos;
        }
        if (markerEnd != endPos) {
            editorBinding.endEdit.setText(formatTime(endPos));
            markerEnd = endPos;
        }
        editorBinding.positionText.setText(formatTime(endPos - startPos));
    }

    public void updatePlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo((int) (waveformView.toSeconds(playbackPosition) * 1000));
        }
        waveformView.setPlayback(playbackPosition);
    }

    public void updateButtons() {
        editorBinding.iconImage.setImageResource(isPlaying ? R.drawable.ic_baseline_pause : R.drawable.ic_baseline_play_circle_filled);
    }

    public String formatTime(int pixels) {
        return String.format(Locale.US, "%.2f", waveformView.toSeconds(pixels));
    }

    public void startPlayback() {
        if (mediaPlayer == null) return;
        if (playbackPosition >= maxPos) playbackPosition = 0;
        mediaPlayer.seekTo((int) (waveformView.toSeconds(playbackPosition) * 1000));
        mediaPlayer.start();
        isPlaying = true;
        updateButtons();
        handler.post(playbackTicker);
    }

    public void pausePlayback() {
        handler.removeCallbacks(playbackTicker);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        isPlaying = false;
        updateButtons();
    }

    public void stopPlayback() {
        handler.removeCallbacks(playbackTicker);
        if (waveformView != null && editorBinding != null) {
            new TrimAudioStopRunnable2(this).run();
        }
    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void zoom(boolean in) {
        if (in ? !waveformView.canZoomIn() : !waveformView.canZoomOut()) return;
        double factor = in ? 2 : 0.5;
        if (in) waveformView.zoomIn();
        else waveformView.zoomOut();
        startPos = (int) (startPos * factor);
        endPos = (int) (endPos * factor);
        playbackPosition = (int) (playbackPosition * factor);
        scrollOffset = (int) (offset * factor);
        updateWaveform();
        waveformView.setPlayback(isPlaying ? playbackPosition : -1);
    }

    public void showError(Exception e, CharSequence message) {
        Log.e("TrimAudioActivity", String.valueOf(message), e);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (isFinishing()) return;
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void markerTouchStart(MarkerView marker, float x) {
        dirty = true;
        touchStartX = x;
        scrollStart = marker == editorBinding.startMarker ? startPos : endPos;
    }

    @Override
    public void markerTouchMove(MarkerView marker, float x) {
        int pos = Math.max(0, Math.min(maxPos, scrollStart + (int) (x - touchStartX)));
        if (marker == editorBinding.startMarker) {
            startPos = Math.min(pos, endPos);
        } else {
            endPos = Math.max(pos, startPos);
        }
        updateTimeline();
    }

    @Override
    public void markerTouchEnd(MarkerView marker) {
        dirty = false;
        int pos = marker == editorBinding.startMarker ? startPos : endPos;
        int width = waveformView.getWidth();
        if (pos < offset || pos > offset + width) {
            scrollOffset = pos - width / 2;
        } else {
            scrollOffset = offset;
        }
        updateTimeline();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isPlaying) {
            pausePlayback();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(playbackTicker);
        if (ffmpeg != null) {
            ffmpeg.cancel();
        }
        releasePlayer();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    // the cut's outcome: the new file becomes the audio shown, or the error is shown
    public static class ProcessCallback implements MusicDownloadCallback {
        public final TrimAudioActivity activity;

        public ProcessCallback(TrimAudioActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDownloaded(String path) {
            dismissProgress();
            ((ContentListViewModel) activity.viewModel).addItem(new AudioSegment(path));
            activity.inputPath = path;
            activity.statusMessage = activity.getString(R.string.undo_trimming_audio);
            activity.runOnUiThread(new TrimAudioTextRunnable(this));
            activity.reloadAudio();
        }

        @Override
        public void onError(int errorCode, String path) {
            activity.runOnUiThread(new TrimAudioErrorRunnable(this, activity.getString(R.string.something_went_wrong_Please_try_again)));
        }

        @Override
        public void onCancelled() {
            dismissProgress();
        }

        public void dismissProgress() {
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
        }
    }

    // stops the play/pause state when the player reaches the end of the file
    public static class PlaybackWatcher implements MediaPlayer.OnCompletionListener {
        public final TrimAudioActivity activity;

        public PlaybackWatcher(TrimAudioActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            activity.playbackPosition = 0;
            activity.runOnUiThread(new TrimAudioStopRunnable(this));
        }
    }
}

/*
 * Records an audio clip through RecordingService and hands it on to the edit-audio screen.
 * onCreate pulls analytics, remote config and a view-model factory from the application component
 * and gets an activity-scoped ContentCreationViewModel, and onCreateView wires the controls to
 * listener classes. startRecording creates the output file and binds the service, and the
 * connection callback starts recording once binding completes. showPostConfirmation checks the
 * minimum length, then stops the service and opens EditAudioFragment. Static directory and file
 * name fields carry the path from startRecording to that step, and isBound guards both unbind
 * points.
 */
package app.ui.content;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velverex.creator.R;
import com.velverex.creator.services.audio.RecordingService;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.AudioModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.Calendar;

import app.analytics.events.AnalyticsTracker;
import app.content.ContentCreationViewModel;
import app.di.core.ServiceComponent;
import app.core.creator.factory.Navigator;
import app.misc.AppOpenManager;
import app.misc.RemoteConfigManager;
import app.ui.binding.RecordingBinding;

public class RecordingFragment extends Fragment implements RecordingService.RecordingCallback {

    public RecordingBinding binding;
    public RecordingService recordingService;
    /**
     * True only between a completed bind and the unbind or disconnect; both destroy callbacks
     * check it, so unbindService runs at most once per bind.
     */
    public boolean isBound;
    /**
     * Static, so the name chosen by startRecording is still there when the post dialog reads it;
     * it begins with a file separator, as in "/1_<millis>.m4a".
     */
    public static String recordingFileName;
    public static String recordingDirectory;
    /**
     * Seconds recorded so far; checked against the remote minimum before posting and passed on as
     * milliseconds.
     */
    public int elapsedSeconds = 0;
    public Navigator appComponent;
    public ContentCreationViewModel viewModel;
    public AnalyticsTracker analytics;
    public RemoteConfigManager config;

    /**
     * Reads the whole document behind a content URI as text. Each line is prefixed with a newline,
     * so lines "a" and "b" give "\na\nb"; a resolver that returns no stream yields an empty
     * string.
     */
    public static String readTextFromUri(Uri uri, Context context) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream != null) {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    inputStream.close();
                    return stringBuilder.toString();
                }
                stringBuilder.append("\n");
                stringBuilder.append(readLine);
            }
        } else {
            return "";
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        String str = "Can not read file:";
        String str2 = "File not found: ";
        super.onActivityResult(i, i2, intent);
        // Only a result for request code 123 that carries -1 (Activity.RESULT_OK) is read, so a
        // cancelled pick changes nothing.
        if (i == 123 && i2 == -1) {
            Uri data = intent.getData();
            try {
                ContentCreationViewModel contentCreationViewModel = this.viewModel;
                String text = readTextFromUri(data, getActivity());
                // The file text replaces the draft title in the shared view model, which the
                // TextVisibilityObserver registered in onCreateView reacts to.
                contentCreationViewModel.draftTitle.setValue(text);
            } catch (FileNotFoundException e) {
                app.util.ImageBindingAdapters.showToast(getActivity(), str2);
            } catch (Exception e2) {
                app.util.ImageBindingAdapters.showToast(getActivity(), str);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The application component must be a ServiceComponent; its providers supply analytics,
        // the remote config and the factory used to build view models.
        ServiceComponent component = (ServiceComponent) StarterApplication.appComponent;
        this.analytics = component.networkStatusProvider.get();
        this.config = component.encoderProvider.get();
        this.appComponent = component.buildServiceMap();
        // Scoping to the activity means other fragments of the same activity get this same
        // ContentCreationViewModel, with its draft and channel data.
        this.viewModel = androidx.lifecycle.ViewModelProviders.of(getActivity(), this.appComponent).get(ContentCreationViewModel.class);
        // A "LYRICS" argument pre-fills the draft text, overriding whatever the shared view model
        // held.
        if (getArguments() != null && getArguments().containsKey("LYRICS")) {
            this.viewModel.draftTitle.setValue(getArguments().getString("LYRICS"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        RecordingBinding recordingBinding = (RecordingBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_content_record, viewGroup, false);
        this.binding = recordingBinding;
        recordingBinding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding.recordLayout.setOnClickListener(new DiscardRecordingClickListener(this));
        this.binding.deleteLayout.setOnClickListener(new StopRecordingClickListener(this));
        this.binding.saveLayout.setOnClickListener(new ResumeRecordingListener(this));
        this.binding.controlsLayout.setOnClickListener(new RecordDoneClickListener(this));
        this.binding.micButton.setOnClickListener(new ShowKeyboardClickListener(this));
        this.binding.backButton.setOnClickListener(new LyricsFilePickerClickListener(this));
        this.binding.cancelLayout.setOnClickListener(new RecordPermissionListener(this));
        this.binding.avatar.setOnClickListener(new AvatarClickListener(this));
        // The hint states the remote-config minimum; it is hidden for course content because
        // showPostConfirmation skips the minimum check there.
        this.binding.timerText.setText(getString(R.string.recording_should_be_minimum_x_seconds, String.valueOf(this.config.getMinRecordDurationInSeconds())));
        if (this.viewModel.isCourseContent()) {
            this.binding.timerText.setVisibility(View.GONE);
        } else {
            this.binding.timerText.setVisibility(View.VISIBLE);
        }
        this.viewModel.draftTitle.observe(getViewLifecycleOwner(), new TextVisibilityObserver(this));
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The service is released along with the view; clearing isBound keeps onDestroy from
        // unbinding again, which unbindService rejects with an IllegalArgumentException.
        if (this.isBound) {
            this.getActivity().unbindService(this.serviceConnection);
            this.isBound = false;
        }
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Covers a service still bound at destruction, for example one bound after onDestroyView
        // last ran.
        if (this.isBound) {
            this.getActivity().unbindService(this.serviceConnection);
            this.isBound = false;
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void showPostConfirmation() {
        // Course content skips the minimum. Otherwise, with a minimum of 30 and 12 seconds
        // recorded, only a toast is shown and no dialog opens.
        if (this.elapsedSeconds < this.config.getMinRecordDurationInSeconds() && !this.viewModel.isCourseContent()) {
            app.util.ImageBindingAdapters.showToast(getActivity(), getString(R.string.recording_should_be_minimum_x_seconds, String.valueOf(this.config.getMinRecordDurationInSeconds())));
            return;
        }
        // channelCache must already hold a channel, since its title, category and id are read
        // without null checks here and in the yes handler.
        this.analytics.logTrackedEvent("recording", "Record_PostPopupShown", new String[]{"ChannelName", "ChannelCategory", "ChannelID", "Source"}, new String[]{this.viewModel.channelCache.getValue().getTitle(), this.viewModel.channelCache.getValue().getCategoryName(), this.viewModel.channelCache.getValue().getChannelId().toString(), AppOpenManager.getInstance().currentAdType});
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        String string = this.getResources().getString(R.string.are_you_sure_you_want_to_proceed_to_post_the_recorded_file);
        builder.setMessage(string);
        String string2 = this.getResources().getString(R.string.yes);
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Recording is stopped before the file is handed on; a null service, never bound
                // or already disconnected, skips the stop.
                dialogInterface.dismiss();
                RecordingService recordingService = RecordingFragment.this.recordingService;
                if (recordingService != null) {
                    recordingService.stopRecording();
                }
                RecordingFragment recordingFragment = RecordingFragment.this;
                try {
                    Bundle bundle = new Bundle();
                    AudioModel audioModel = new AudioModel();
                    StringBuilder sb = new StringBuilder();
                    sb.append(RecordingFragment.recordingDirectory);
                    sb.append(RecordingFragment.recordingFileName);
                    // Joining directory and name gives the full file path, since the name already
                    // begins with a separator.
                    audioModel.setAudioUrl(sb.toString());
                    audioModel.setTitle(RecordingFragment.recordingFileName);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("");
                    // Duration is sent as a millisecond string, so 45 seconds becomes "45000".
                    sb2.append(recordingFragment.elapsedSeconds * 1000L);
                    audioModel.setDuration(sb2.toString());
                    bundle.putSerializable("UploadContentPojo", audioModel);
                    // Replaces this screen with EditAudioFragment in uploadContentParentLayout; a
                    // failure is only printed, and the analytics below still run.
                    app.util.ImageBindingAdapters.replaceFragment((androidx.appcompat.app.AppCompatActivity) recordingFragment.getActivity(), EditAudioFragment.class, bundle, "UploadContentFragment", R.id.uploadContentParentLayout, false, R.anim.slide_in_right, R.anim.slide_out_left);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                RecordingFragment.this.analytics.logTrackedEvent("recording", "Record_PostPopupResponseSubmitted", new String[]{"Response", "ChannelName", "ChannelCategory", "ChannelID", "Source"}, new String[]{"Yes", RecordingFragment.this.viewModel.channelCache.getValue().getTitle(), RecordingFragment.this.viewModel.channelCache.getValue().getCategoryName(), RecordingFragment.this.viewModel.channelCache.getValue().getChannelId().toString(), AppOpenManager.getInstance().currentAdType});
            }
        };
        builder.setPositiveButton(string2, onClickListener);
        builder.setNegativeButton(this.getResources().getString(R.string.no), new PostPopupNoClickListener(this));
        builder.create().show();
    }

    /**
     * Binding is asynchronous, so recording starts here, once the binder delivers the service,
     * rather than in startRecording.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            RecordingFragment recordingFragment = RecordingFragment.this;
            RecordingService service = ((RecordingService.LocalBinder) iBinder).getService();
            recordingFragment.recordingService = service;
            recordingFragment.isBound = true;
            // A weak reference lets the service call back into the fragment without keeping it
            // alive after it is destroyed.
            service.callbackRef = new WeakReference<>(recordingFragment);
            RecordingFragment.this.recordingService.startRecording();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Called when the connection to the service is lost; clearing the fields makes
            // handlers such as StopRecordingClickListener treat recording as unavailable.
            RecordingFragment.this.recordingService = null;
            RecordingFragment.this.isBound = false;
        }
    };

    /**
     * Prepares the output file, switches the controls into recording state and binds
     * RecordingService, which begins recording in serviceConnection.
     */
    public final void startRecording() {
        StringBuilder sb = new StringBuilder();
        sb.append(StarterApplication.appContext.getFilesDir());
        sb.append(File.separator);
        // Recordings go in a "comments" folder under the app's private files directory, created on
        // first use.
        sb.append("comments");
        recordingDirectory = sb.toString();
        File file = new File(recordingDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(File.separator);
        // The name is "/1_" plus the current time in milliseconds plus ".m4a", so each start gets
        // a fresh file.
        sb2.append(1);
        sb2.append("_");
        sb2.append(Calendar.getInstance().getTimeInMillis());
        sb2.append(".m4a");
        recordingFileName = sb2.toString();
        File file2 = new File(recordingDirectory, recordingFileName);
        try {
            if (!file2.exists()) {
                file2.createNewFile();
            }
        } catch (Exception unused) {
            // If the file can't be created, the toast is shown and the service is never bound, so
            // the controls stay as they were.
            app.util.ImageBindingAdapters.showToast(getActivity(), R.string.cannot_access_storage);
            return;
        }
        this.binding.cancelLayout.setVisibility(View.GONE);
        // On API 24 and newer, deleteLayout is shown, and its listener pauses the recorder on
        // those versions; older versions show the wave layout and hide the save control.
        if (Build.VERSION.SDK_INT >= 24) {
            this.binding.deleteLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.waveLayout.setVisibility(View.VISIBLE);
            this.binding.saveLayout.setVisibility(View.INVISIBLE);
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append(recordingDirectory);
        sb3.append(recordingFileName);
        String sb4 = sb3.toString();
        Intent intent = new Intent(getActivity(), RecordingService.class);
        // The service receives the full path under "file_path"; flag 1 is
        // Context.BIND_AUTO_CREATE, which creates the service if it isn't running.
        intent.putExtra("file_path", sb4);
        getActivity().bindService(intent, this.serviceConnection, 1);
        this.analytics.logTrackedEvent("recording", "RecordingStarted", new String[]{"ChannelName", "ChannelCategory", "ChannelID", "Source"}, new String[]{this.viewModel.channelCache.getValue().getTitle(), this.viewModel.channelCache.getValue().getCategoryName(), this.viewModel.channelCache.getValue().getChannelId().toString(), AppOpenManager.getInstance().currentAdType});
    }
}

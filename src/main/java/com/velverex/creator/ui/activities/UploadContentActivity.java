package com.velverex.creator.ui.activities;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.velverex.creator.R;
import com.velverex.data.model.AudioModel;
import com.velverex.data.model.Gig;
import com.velverex.data.model.course.Course;
import com.velverex.data.model.content.ContentDetailParent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.analytics.events.AnalyticsTracker;
import app.content.ContentCreationViewModel;
import app.core.creator.factory.Navigator;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.inbox.dao.ContentDetailParentDao;
import app.misc.AppOpenManager;
import app.misc.FileUtils;
import app.misc.RemoteConfigManager;
import app.ui.base2.BaseActivity;
import app.ui.binding.EditorToolbarBinding;
import app.ui.content.ContentActionBottomSheet;
import app.ui.content.EditAudioFragment;
import app.ui.content.LyricsSheet;
import app.ui.content.RecentAudioFragment;
import app.ui.content.RecordingFragment;
import app.ui.listeners.PickAudioClickListener;
import app.ui.listeners.RecordClickListener;
import app.ui.listeners.UploadFinishCallback;
import app.ui.listeners.UploadResultCallback;
import app.ui.listeners.UploadTitleObserver;
import app.util.ImageBindingAdapters;

import com.velverex.data.database.VelverexDatabase;

// Makes an audio post: the start screen offers recording (RecordingFragment, with lyrics to read from), picking an
// audio file or a recent one; the audio then goes to EditAudioFragment (title, description, cover, trim, music,
// effects) and on to the upload. Opened with "DraftContent" or "content" (a ContentDetailParent) it goes straight to
// editing that post; "GIG" makes the post a gig entry; "Course" with "CourseContent" / "CourseIntroContent" a lecture
// or a course intro.
public class UploadContentActivity extends BaseActivity {

    public static final int RECORD_PERMISSION_REQUEST = 200;
    public static final int RECORD_START_PERMISSION_REQUEST = 201;
    public static final int PICK_AUDIO_REQUEST = 400;

    public EditorToolbarBinding uploadBinding;
    public ContentCreationViewModel viewModel;
    public AnalyticsTracker analytics;
    public RemoteConfigManager config;
    public Navigator viewModelFactory;
    public ContentDetailParentDao contentDao;
    // the extra this screen was opened with: "DraftContent", "content", "GIG", "Course" or "New"
    public String origin = "New";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_content);
        uploadBinding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ContentCreationViewModel.class);
        uploadBinding.setVariable(13, viewModel);
        uploadBinding.executePendingBindings();
        contentDao = VelverexDatabase.getInstance(this).getContentDao();

        Intent intent = getIntent();
        if (intent.hasExtra("Course")) {
            origin = "Course";
            viewModel.course = (Course) intent.getSerializableExtra("Course");
            viewModel.isCourse = intent.getBooleanExtra("CourseIntroContent", false);
        }
        if (intent.hasExtra("GIG")) {
            origin = "GIG";
            Gig gig = (Gig) intent.getSerializableExtra("GIG");
            if (gig != null && gig.getGigId() != null) {
                viewModel.isSubmitting = true;
                viewModel.limit = gig.getGigId();
            }
        }

        uploadBinding.recordButton.setOnClickListener(new RecordClickListener(this));
        uploadBinding.sendButton.setOnClickListener(new PickAudioClickListener(this));
        uploadBinding.micButton.setOnClickListener(v -> {
            ImageBindingAdapters.replaceFragment(this, RecentAudioFragment.class, null, "RecentAudioFragment", R.id.uploadContentParentLayout, true,
                    R.anim.slide_in_right, R.anim.slide_out_left);
            analytics.logUploadSource("Upload_RecentAudioClicked", AppOpenManager.getInstance().currentAdType);
        });
        uploadBinding.backButton.setOnClickListener(v -> ImageBindingAdapters.showBottomSheet(this, new LyricsSheet()));
        uploadBinding.closeButton.setOnClickListener(v -> {
            uploadBinding.audioSelectedLayout.setVisibility(View.VISIBLE);
            uploadBinding.audioPickerLayout.setVisibility(View.GONE);
            uploadBinding.input.requestFocus();
            ImageBindingAdapters.showKeyboard(uploadBinding.input, this);
        });
        uploadBinding.ripple.startRippleAnimation();
        viewModel.draftTitle.observe(this, new UploadTitleObserver(this));

        if (savedInstanceState == null) {
            String key = intent.hasExtra("DraftContent") ? "DraftContent" : intent.hasExtra("content") ? "content" : null;
            if (key != null) {
                if (!"Course".equals(origin)) {
                    origin = key;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable(key, (ContentDetailParent) intent.getSerializableExtra(key));
                ImageBindingAdapters.replaceFragment(this, EditAudioFragment.class, bundle, "UploadContentFragment", R.id.uploadContentParentLayout, false);
            }
        }
    }

    @Override
    public void injectComponents(ProviderHolder providerHolder) {
        ServiceComponent component = (ServiceComponent) providerHolder;
        session = component.settingsProvider.get();
        analytics = component.networkStatusProvider.get();
        config = component.encoderProvider.get();
        viewModelFactory = component.buildServiceMap();
        prefs = viewModelFactory;
    }

    @Override
    public void updateConnectivity(Boolean isConnected) {
    }

    @Override
    public void onBackPressed() {
        Fragment editor = getSupportFragmentManager().findFragmentByTag("UploadContentFragment");
        if (editor != null && editor.isVisible() && !viewModel.isPreviewEnabled()) {
            // leaving a post that is being made: keep it as a draft or throw it away
            ContentActionBottomSheet sheet = ContentActionBottomSheet.newInstance(R.string.are_you_sure_you_want_to_discard_recording,
                    R.string.delete_post_subtitle_draft, R.string.save_as_draft, R.string.yes, R.drawable.ic_delete_action);
            sheet.yesListener = new UploadResultCallback(this, sheet);
            sheet.noListener = new UploadFinishCallback(this, sheet);
            ImageBindingAdapters.showBottomSheet(this, sheet);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0 && grantResults[0] == 0;
        if (requestCode == RECORD_PERMISSION_REQUEST) {
            uploadBinding.recordButton.setEnabled(true);
            if (granted) {
                ImageBindingAdapters.replaceFragment(this, RecordingFragment.class, null, "ContentRecordFragment", R.id.uploadContentParentLayout, true,
                        R.anim.slide_in_right, R.anim.slide_out_left);
            }
        } else if (requestCode == RECORD_START_PERMISSION_REQUEST && granted) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.uploadContentParentLayout);
            if (fragment instanceof RecordingFragment) {
                ((RecordingFragment) fragment).startRecording();
            }
        } else if (requestCode == 123) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.uploadContentParentLayout);
            if (fragment instanceof RecentAudioFragment) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_AUDIO_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            AudioModel audioModel = copyPickedAudio(data.getData());
            if (audioModel == null) {
                ImageBindingAdapters.showToast(this, R.string.cannot_access_storage);
                return;
            }
            if (!viewModel.isCourseContent() && audioModel.getAudioDurationLong() / 1000 < config.getMinRecordDurationInSeconds()) {
                ImageBindingAdapters.showToast(this, getString(R.string.audio_should_be_minimum_x_seconds, String.valueOf(config.getMinRecordDurationInSeconds())));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("UploadContentPojo", audioModel);
            ImageBindingAdapters.replaceFragment(this, EditAudioFragment.class, bundle, "UploadContentFragment", R.id.uploadContentParentLayout, true,
                    R.anim.slide_in_right, R.anim.slide_out_left);
            analytics.logUploadSource("Upload_AudioFileSelected", AppOpenManager.getInstance().currentAdType);
        }
    }

    // copies a picked audio into the app's files, so that the editor, the trimmer and the upload get a file path
    public final AudioModel copyPickedAudio(Uri uri) {
        String name = FileUtils.getFileName(this, uri);
        if (name == null) {
            name = "audio";
        }
        File dir = new File(getFilesDir(), "picked");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_"));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            return null;
        }
        AudioModel audioModel = new AudioModel();
        audioModel.setAudioUrl(file.getAbsolutePath());
        audioModel.setTitle(name);
        audioModel.setAlbumName(name);
        String duration = "0";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (value != null) {
                duration = value;
            }
        } catch (Exception ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        audioModel.setDuration(duration);
        return audioModel;
    }
}

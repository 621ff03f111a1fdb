package com.velverex.creator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.data.database.VelverexDatabase;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.user.UserPojo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import app.comment.audio.DashboardViewModel;
import app.ui.binding.ListScreenBinding2;
import app.ui.binding.MainNavBinding;
import app.ui.binding.RecyclerBinding2;
import app.ui.binding.RecyclerRefreshBinding;
import app.ui.binding.ViewPagerTabsBinding;
import app.ui.content.BackgroundMusicSheet;
import app.ui.content.ContentActionBottomSheet;
import app.ui.content.ContentListFragment;
import app.ui.content.EditAudioFragment;
import app.ui.content.HomeChannelFragment;
import app.ui.content.LyricsListFragment;
import app.ui.content.LyricsSheet;
import app.ui.content.RecentAudioFragment;
import app.ui.content.RecordingFragment;
import app.ui.content.UploadNextStepFragment;

/**
 * With a paused looper, posted work runs only when the test idles the looper or waits.
 */
@LooperMode(LooperMode.Mode.PAUSED)
public class UploadContentActivityTest extends JobTest {

    // Job 16: from home's create button a creator records, trims, titles, tags, covers and uploads a post, which the
    // channel's posts at the stand-in then hold with the uploaded audio
    @Test
    public void creatorRecordsTrimsAndUploadsAPost() {
        UploadContentActivity activity = openFromHome("9876516001");
        EditAudioFragment editor = record(activity, 2, 4);

        // trim: cut the second between 1 s and 2 s out of the recording
        editor.binding.cancelButton.performClick();
        Intent trimRequest = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TrimAudioActivity.class.getName(), trimRequest.getComponent().getClassName());
        TrimAudioActivity trim = Robolectric.buildActivity(TrimAudioActivity.class, trimRequest).setup().get();
        waitFor("the waveform is read", () -> trim.maxPos > 0);
        // The start marker is dragged right by one second's width in pixels.
        drag(trim.editorBinding.startMarker, trim.waveformView.secondsToPixels(1.0));
        // The end marker is moved by the distance from where it stands to the 2 s position.
        drag(trim.editorBinding.endMarker, trim.waveformView.secondsToPixels(2.0) - trim.endPos);
        // The cut is measured from the markers' actual positions, because pixel rounding can place
        // them slightly off whole seconds.
        double cut = trim.waveformView.toSeconds(trim.endPos) - trim.waveformView.toSeconds(trim.startPos);
        trim.editorBinding.cutButton.performClick();
        waitFor("the cut is made", () -> trim.editorBinding.saveButton.isEnabled());
        trim.editorBinding.saveButton.performClick();
        Intent trimmed = shadowOf(trim).getResultIntent();
        // The 4 s recording minus the cut (about 1 s) must remain, within 0.01 s.
        assertEquals("the range the markers show is cut", 4.0 - cut, durationOf(trimmed.getData().getPath()), 0.01);
        // The trimmed file's size is kept so the uploaded file can be matched to it later.
        long trimmedSize = new File(trimmed.getData().getPath()).length();
        // Robolectric's metadata reader knows a file's duration only when told (a device decodes the file)
        ShadowMediaMetadataRetriever.addMetadata(trimmed.getData().toString(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // The trim result is delivered the way the system returns it to the upload screen.
        shadowOf(activity).receiveResult(trimRequest, Activity.RESULT_OK, trimmed);
        ShadowLooper.idleMainLooper();

        describe(editor, "Morning raga");
        UploadNextStepFragment next = toNextStep(activity, editor);
        next.binding.saveButton.performClick();
        long channelId = preferences().getChannelDetails().getChannelId();
        waitFor("the post is in the channel's posts", () -> posts(channelId).size() == 1);

        JsonObject post = posts(channelId).get(0).getAsJsonObject().getAsJsonObject("content");
        assertEquals("Morning raga", post.get("title").getAsString());
        assertEquals("bhajan", post.getAsJsonArray("hashtags").get(0).getAsJsonObject().get("title").getAsString());
        assertTrue(post.get("imageUrl").getAsString().startsWith("http"));
        String audio = post.get("audioUrl").getAsString();
        // The server stores an upload under the last path segment of its URL, which is where the
        // file is compared below.
        String file = audio.substring(audio.lastIndexOf('/') + 1);
        assertTrue(audio, audio.endsWith("/files/" + file));
        // The upload must be the trimmed file, not the original recording.
        assertEquals("the trimmed audio was uploaded", trimmedSize, server.uploadDir().resolve(file).toFile().length());
        assertEquals(3, post.get("audioDuration").getAsInt());
        assertTrue(activity.isFinishing());
        // Sending the post removes it from the drafts table, but only after the screen has
        // finished.
        waitFor("the sent post leaves the drafts table", () -> drafts().isEmpty());
    }

    // rule: a recording shorter than min_record_duration_in_seconds is refused with its message; long enough, it
    // is offered for posting
    @Test
    public void recordingShorterThanTheMinimumIsRefused() {
        UploadContentActivity activity = openFromHome("9876516002");
        RecordingFragment recording = startRecording(activity);
        recording.binding.controlsLayout.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.recording_should_be_minimum_x_seconds, "2"), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // The refusal shows no dialog and keeps the recording step on screen.
        assertTrue(shown(activity) == recording);

        // Once 2 seconds are recorded, the minimum is met.
        waitFor("two seconds recorded", () -> recording.elapsedSeconds >= 2);
        recording.binding.controlsLayout.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // drafts: leaving the editor and choosing "save as draft" keeps the post in the drafts table; home's drafts list
    // shows it and opens it again in the editor with its title
    @Test
    public void postSavedAsDraftComesBack() {
        UploadContentActivity activity = openFromHome("9876516003");
        EditAudioFragment editor = record(activity, 2, 3);
        editor.binding.inputField.setText("Evening story");
        // Leaving the editor offers the draft sheet, which appears after the looper runs.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        ContentActionBottomSheet sheet = (ContentActionBottomSheet) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContentActionBottomSheet).findFirst().get();
        // In this sheet, "yes" means save as draft.
        sheet.getView().findViewById(R.id.action_yes).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        waitFor("the draft is kept", () -> drafts().size() == 1);
        ContentDetailParent draft = VelverexDatabase.getInstance(activity).getContentDao().getById(drafts().get(0));
        // The draft must carry the channel id, because drafts() and the drafts list read only that
        // channel's rows.
        assertEquals(preferences().getChannelDetails().getChannelId(), draft.getChannelId());

        // home's drafts tab lists it; a tap opens it in the upload screen
        HomeActivityV3 home = Robolectric.buildActivity(HomeActivityV3.class).setup().get();
        // Home is built with no intent, as a relaunch would build it. It reads the creator and
        // channel from preferences.
        waitFor("home has the channel", () -> ((DashboardViewModel) home.viewModel).getChannel() != null);
        HomeChannelFragment channelTab = (HomeChannelFragment) home.getSupportFragmentManager().findFragmentByTag("HomeChannelFragmentV3");
        // Tab 1 is the drafts tab.
        channelTab.binding.tabs.getTabAt(1).select();
        // The pager creates its page fragments only after layout.
        layOut(channelTab.binding.pager);
        waitFor("the drafts list", () -> draftsList(channelTab) != null && draftsList(channelTab).contentAdapter.getData().size() == 1);
        clickItem(((RecyclerRefreshBinding) draftsList(channelTab).binding).recyclerView, 0);
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        // The list passes the draft under the extra "DraftContent", and the upload screen reopens
        // from that extra.
        assertEquals(draft.getId(), ((ContentDetailParent) open.getSerializableExtra("DraftContent")).getId());
        UploadContentActivity reopened = Robolectric.buildActivity(UploadContentActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        EditAudioFragment again = (EditAudioFragment) shown(reopened);
        assertEquals("Evening story", again.binding.inputField.getText().toString());
        // A reopened draft is in edit mode, not a new post.
        assertTrue(again.viewModel.isEditing);
    }

    // error path: the stand-in refuses an empty audio file (the recorder wrote nothing): the upload fails with its
    // message, no post is added and the post stays in the drafts table
    @Test
    public void refusedUploadAddsNoPostAndKeepsTheDraft() {
        UploadContentActivity activity = openFromHome("9876516004");
        EditAudioFragment editor = record(activity, 2, 0);
        describe(editor, "Silent song");
        UploadNextStepFragment next = toNextStep(activity, editor);
        next.binding.saveButton.performClick();
        // The failure toast is the only signal the upload ended, so the test waits for it.
        waitFor("the upload fails", () -> activity.getString(R.string.uploading_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, posts(preferences().getChannelDetails().getChannelId()).size());
        // A refused upload keeps the post in the drafts table.
        assertEquals(1, drafts().size());
    }

    // a lyric picked in the lyrics list opens the recording step; the microphone, asked for at its tap and granted,
    // starts the recording without a second tap
    @Test
    public void lyricRecordingStartsOnceTheMicrophoneIsGranted() {
        UploadContentActivity activity = openFromHome("9876516005");
        // The microphone is denied before the lyric is picked, so the recording step has to ask
        // for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.RECORD_AUDIO");
        activity.uploadBinding.backButton.performClick();
        ShadowLooper.idleMainLooper();
        LyricsSheet sheet = (LyricsSheet) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LyricsSheet).findFirst().get();
        layOut(((ViewPagerTabsBinding) sheet.binding).viewPager);
        LyricsListFragment lyrics = (LyricsListFragment) sheet.getChildFragmentManager().getFragments().get(0);
        waitFor("the lyrics", () -> lyrics.lyricsAdapter.getData().size() > 0);
        clickItem(((RecyclerBinding2) lyrics.binding).recyclerView, 0);
        RecordingFragment recording = (RecordingFragment) shown(activity);

        // Tapping record while the microphone is denied triggers the permission request.
        recording.binding.cancelLayout.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The permission is granted before the result is delivered, so the app's own check after
        // the result sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        bindingServices(() -> activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED}));
        // Recording time passing with no further tap shows the grant started the recording.
        waitFor("a second recorded", () -> recording.elapsedSeconds >= 1);
    }

    // the editor's background music: its button lists the stand-in's tracks; the picked one is mixed under the voice,
    // and the post carries the last picked track's mix rather than the bare recording or the first track's
    @Test
    public void pickedBackgroundMusicIsMixedUnderTheVoice() throws IOException {
        UploadContentActivity activity = openFromHome("9876516006");
        EditAudioFragment editor = record(activity, 2, 3);
        // The bare recording is read before any mixing, for comparison with the uploaded audio.
        byte[] bare = Files.readAllBytes(Paths.get(RecordingFragment.recordingDirectory + RecordingFragment.recordingFileName));
        View button = activity.findViewById(R.id.background_music);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        ShadowLooper.idleMainLooper();
        BackgroundMusicSheet sheet = (BackgroundMusicSheet) activity.getSupportFragmentManager().findFragmentByTag("BackgroundMusicSheet");
        // The server offers four tracks.
        waitFor("the tracks", () -> sheet.musicAdapter.getData().size() == 4);
        RecyclerView tracks = ((ListScreenBinding2) sheet.binding).recyclerView;
        row(tracks, 0).findViewById(R.id.select_button).performClick();
        // Each picked track adds one mixed item to the editor. After one pick there are 2 items,
        // after two picks there are 3.
        waitFor("the mix", () -> editor.viewModel.getItems().size() == 2);
        byte[] firstMix = Files.readAllBytes(Paths.get(editor.viewModel.getItems().get(1).url));
        // another track picked instead: its mix is the one kept
        row(tracks, 1).findViewById(R.id.select_button).performClick();
        waitFor("the second track's mix", () -> editor.viewModel.getItems().size() == 3);
        sheet.binding.getRoot().findViewById(R.id.done_button).performClick();
        ShadowLooper.idleMainLooper();

        describe(editor, "Raga with tanpura");
        toNextStep(activity, editor).binding.saveButton.performClick();
        long channelId = preferences().getChannelDetails().getChannelId();
        waitFor("the post is in the channel's posts", () -> posts(channelId).size() == 1);
        String audio = posts(channelId).get(0).getAsJsonObject().getAsJsonObject("content").get("audioUrl").getAsString();
        byte[] uploaded = Files.readAllBytes(server.uploadDir().resolve(audio.substring(audio.lastIndexOf('/') + 1)));
        // A mix keeps the recording's length, but its bytes differ from the bare voice.
        assertEquals(bare.length, uploaded.length);
        assertFalse(Arrays.equals(bare, uploaded));
        assertFalse("the second track sounds other than the first", Arrays.equals(firstMix, uploaded));
    }

    // the upload screen's recent audios: the device's audio files, as its media provider lists them, each shown with its
    // title; one shorter than min_record_duration_in_seconds is refused with its message, a long enough one opens the
    // editor with that file
    @Test
    public void recentAudioFromTheDeviceOpensTheEditor() throws Exception {
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        File clap = new File(music, "clap.wav");
        File tanpura = new File(music, "tanpura.wav");
        writeWav(clap, 1);
        writeWav(tanpura, 3);
        // The provider is registered under the MediaStore authority, so the app's audio query
        // reaches these two rows.
        ContentProviderController.of(new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            // the files by date modified, oldest first, as the app asks
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
                MatrixCursor files = new MatrixCursor(new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DURATION});
                // Rows are given oldest first. The list must show them newest first, as the
                // assertions below check.
                files.addRow(new Object[]{clap.getPath(), "Clap", 1000L});
                files.addRow(new Object[]{tanpura.getPath(), "Tanpura", 3000L});
                return files;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        }).create(MediaStore.AUTHORITY);
        UploadContentActivity activity = openFromHome("9876516007");
        // storage not granted yet: "Allow" on the dialog, as the system answers it
        ShadowActivity.PermissionsRequest asked = askForStorage(activity);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // There is one grant result per permission asked for, and two were asked for.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        RecyclerView list = ((RecentAudioFragment) shown(activity)).binding.recyclerView;
        assertEquals("Tanpura", ((TextView) row(list, 0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("Clap", ((TextView) row(list, 1).findViewById(android.R.id.text1)).getText().toString());

        clickItem(list, 1);
        // Clap lasts 1 s, below the 2 s minimum, so it is refused and the list stays.
        assertEquals(activity.getString(R.string.audio_should_be_minimum_x_seconds, "2"), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity) instanceof RecentAudioFragment);
        clickItem(list, 0);
        // The editor opens on the file's path as the post's audio.
        assertEquals(tanpura.getPath(), ((EditAudioFragment) shown(activity)).viewModel.getContent().getAudioUrl());
        // back to the list; its back arrow closes the screen
        activity.getSupportFragmentManager().popBackStackImmediate();
        ((RecentAudioFragment) shown(activity)).binding.getRoot().findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    // "Deny" on the storage dialog closes the upload screen with the app's storage message
    @Test
    public void storageDeniedClosesTheUploadScreen() throws Exception {
        UploadContentActivity activity = openFromHome("9876516008");
        ShadowActivity.PermissionsRequest asked = askForStorage(activity);
        // Both storage permissions are denied, and that closes the upload screen.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.storage_permission_required), ShadowToast.getTextOfLatestToast());
    }

    // the recent-audio button on a device without storage granted: the fragment asks for both storage permissions,
    // each declared in the manifest (the device shows its dialog for those only)
    private static ShadowActivity.PermissionsRequest askForStorage(UploadContentActivity activity) throws Exception {
        activity.uploadBinding.micButton.performClick();
        ShadowLooper.idleMainLooper();
        // Only the fragment's most recent request is inspected.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        List<String> storage = Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(storage, Arrays.asList(asked.requestedPermissions));
        // Both permissions must be declared in the manifest, because the device shows its dialog
        // only for declared permissions.
        assertTrue(Arrays.asList(activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions).containsAll(storage));
        return asked;
    }

    // a signed-in creator with a channel, on home; the create button opens the upload screen (recording allowed)
    private static UploadContentActivity openFromHome(String mobile) {
        UserPojo user = signIn(mobile);
        JsonObject channel = new JsonObject();
        channel.addProperty("title", "Channel " + mobile);
        channel.addProperty("description", "Songs");
        call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId() + "?categoryId=2", channel);
        // The minimum is set before the upload screen opens, so its checks and messages use 2 s.
        FirebaseRemoteConfig.getInstance().setRemoteValue("min_record_duration_in_seconds", 2L);

        HomeActivityV3 home = Robolectric.buildActivity(HomeActivityV3.class).setup().get();
        // The create button is only wired once home has the channel.
        waitFor("home has the channel", () -> ((DashboardViewModel) home.viewModel).getChannel() != null);
        ((MainNavBinding) home.binding).iconImage.performClick();
        Intent upload = shadowOf(home).getNextStartedActivity();
        assertEquals(UploadContentActivity.class.getName(), upload.getComponent().getClassName());
        // The microphone is granted before the upload screen starts, so recording begins without a
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        return Robolectric.buildActivity(UploadContentActivity.class, upload).setup().get();
    }

    // title, description, the first sub-category and the suggested tag "bhajan"
    private static void describe(EditAudioFragment editor, String title) {
        editor.binding.inputField.setText(title);
        editor.binding.secondaryInput.setText("Sung at dawn");
        // Sub-categories arrive asynchronously, so the test waits before picking the first.
        waitFor("sub-categories shown", () -> editor.binding.tagsList.getAdapter().getItemCount() > 0);
        clickItem(editor.binding.tagsList, 0);
        editor.binding.passwordInput.setText("#bhajan");
        // Typing "#bhajan" brings tag suggestions. The first tag row is picked once it exists.
        waitFor("tag suggestions", () -> firstTag(editor.binding.secondList) >= 0);
        clickItem(editor.binding.secondList, firstTag(editor.binding.secondList));
    }

    // next: the last step, with the first suggested cover chosen
    private static UploadNextStepFragment toNextStep(UploadContentActivity activity, EditAudioFragment editor) {
        editor.binding.errorText.performClick();
        ShadowLooper.idleMainLooper();
        UploadNextStepFragment next = (UploadNextStepFragment) shown(activity);
        // Cover suggestions load asynchronously. The first one is chosen so the post has an image
        // URL.
        waitFor("cover suggestions", () -> next.imageAdapter.getData().size() > 0);
        clickItem(next.binding.linksList, 0);
        return next;
    }

    // the ids in the drafts table of the signed-in creator's channel, as the drafts list reads them
    private static List<Long> drafts() {
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = VelverexDatabase.getInstance(RuntimeEnvironment.getApplication())
                .query("SELECT id FROM ContentDetailParent WHERE channelId = ?", new Object[]{preferences().getChannelDetails().getChannelId()})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }

    private static JsonArray posts(long channelId) {
        return call("GET", "channelService/v/4/channel/" + channelId + "/getAllContentForAdmin/" + preferences().getUser().getUserId() + "/0", null)
                .getAsJsonArray();
    }

    private static ContentListFragment draftsList(HomeChannelFragment channelTab) {
        layOut(channelTab.binding.pager);
        // An exact class match leaves out any subclass on the pager's other tab.
        return (ContentListFragment) channelTab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == ContentListFragment.class).findFirst().orElse(null);
    }

    // a finger on a marker moved by dx pixels
    private static void drag(View marker, int dx) {
        long now = SystemClock.uptimeMillis();
        // The touch goes down at x = 100, then moves and lifts at 100 + dx, so the marker travels
        // dx pixels.
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100 + dx, 10, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 100 + dx, 10, 0));
        // The marker's move is handled on the paused main looper.
        ShadowLooper.idleMainLooper();
    }

    private static double durationOf(String wavPath) {
        File file = new File(wavPath);
        // Treats the file as a 44-byte header followed by 2-byte samples at 8000 per second. For
        // example, a 64044-byte file gives (64044 - 44) / 2 / 8000 = 4.0 s.
        return (file.length() - 44) / 2.0 / 8000;
    }

}

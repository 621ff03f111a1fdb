package com.velverex.creator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.data.model.Tag;
import com.velverex.data.model.user.UserPojo;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import app.comment.audio.DashboardViewModel;
import app.ui.content.EditAudioFragment;
import app.ui.content.RecordingFragment;
import app.ui.content.UploadNextStepFragment;

@LooperMode(LooperMode.Mode.PAUSED)
public class UploadContentActivityTest extends JobTest {

    private static long channelOf(UserPojo user, String title) {
        JsonObject channel = new JsonObject();
        channel.addProperty("title", title);
        channel.addProperty("description", "Songs");
        return call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId() + "?categoryId=2", channel)
                .getAsJsonObject().get("channelId").getAsLong();
    }

    @Test
    public void creatorRecordsTrimsAndUploadsAPost() {
        UserPojo user = signIn("9876516001");
        long channelId = channelOf(user, "Upload Songs");
        FirebaseRemoteConfig.getInstance().setRemoteValue("min_record_duration_in_seconds", 2L);

        HomeActivityV3 home = Robolectric.buildActivity(HomeActivityV3.class).setup().get();
        waitFor("home has the channel", () -> ((DashboardViewModel) home.viewModel).getChannel() != null);
        ((app.ui.binding.MainNavBinding) home.binding).iconImage.performClick();
        Intent upload = shadowOf(home).getNextStartedActivity();
        assertEquals(UploadContentActivity.class.getName(), upload.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        UploadContentActivity activity = Robolectric.buildActivity(UploadContentActivity.class, upload).setup().get();
        activity.uploadBinding.recordButton.performClick();
        ShadowLooper.idleMainLooper();
        RecordingFragment recording = (RecordingFragment) shown(activity);
        // the recorder service is bound as Android binds it: Robolectric creates it and calls its onBind
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            recording.binding.cancelLayout.performClick();
            waitFor("two seconds recorded", () -> recording.elapsedSeconds >= 2);
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
        // Robolectric's MediaRecorder writes nothing: the recorded sound is put where the recorder writes it
        writeWav(new File(RecordingFragment.recordingDirectory + RecordingFragment.recordingFileName), 4);
        recording.binding.controlsLayout.performClick();
        ShadowLooper.idleMainLooper();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        EditAudioFragment editor = (EditAudioFragment) shown(activity);

        // trim: cut the second between 1 s and 2 s out of the recording
        editor.binding.cancelButton.performClick();
        Intent trimRequest = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TrimAudioActivity.class.getName(), trimRequest.getComponent().getClassName());
        TrimAudioActivity trim = Robolectric.buildActivity(TrimAudioActivity.class, trimRequest).setup().get();
        waitFor("the waveform is read", () -> trim.maxPos > 0);
        drag(trim.editorBinding.startMarker, trim.waveformView.secondsToPixels(1.0));
        drag(trim.editorBinding.endMarker, trim.waveformView.secondsToPixels(2.0) - trim.endPos);
        trim.editorBinding.cutButton.performClick();
        waitFor("the cut is made", () -> trim.editorBinding.saveButton.isEnabled());
        trim.editorBinding.saveButton.performClick();
        Intent trimmed = shadowOf(trim).getResultIntent();
        assertEquals(3.0, durationOf(trimmed.getData().getPath()), 0.01);
        // the player's metadata reader knows a file only when told (the device decodes it)
        ShadowMediaMetadataRetriever.addMetadata(trimmed.getData().toString(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        shadowOf(activity).receiveResult(trimRequest, Activity.RESULT_OK, trimmed);
        ShadowLooper.idleMainLooper();

        // title, description, sub-category and a tag
        editor.binding.inputField.setText("Morning raga");
        editor.binding.secondaryInput.setText("A short raga for the morning");
        waitFor("sub-categories shown", () -> editor.binding.tagsList.getAdapter().getItemCount() > 0);
        clickItem(editor.binding.tagsList, 0);
        editor.binding.passwordInput.setText("#bhajan");
        waitFor("tag suggestions", () -> firstTag(editor.binding.secondList) >= 0);
        clickItem(editor.binding.secondList, firstTag(editor.binding.secondList));
        editor.binding.errorText.performClick();
        ShadowLooper.idleMainLooper();

        // the next step: a cover from the suggestions, then publish
        UploadNextStepFragment next = (UploadNextStepFragment) shown(activity);
        waitFor("cover suggestions", () -> next.imageAdapter.getData().size() > 0);
        clickItem(next.binding.linksList, 0);
        next.binding.saveButton.performClick();
        waitFor("the post is in the channel's posts", () -> posts(channelId).size() == 1);

        JsonObject post = posts(channelId).get(0).getAsJsonObject().getAsJsonObject("content");
        assertEquals("Morning raga", post.get("title").getAsString());
        assertEquals("bhajan", post.getAsJsonArray("hashtags").get(0).getAsJsonObject().get("title").getAsString());
        assertTrue(post.get("imageUrl").getAsString().startsWith("http"));
        String audio = post.get("audioUrl").getAsString();
        assertTrue(audio, audio.startsWith(server.baseUrl().replaceAll("/web-app/app/?$", "") + "/files/"));
        assertTrue(activity.isFinishing());
    }

    private static JsonArray posts(long channelId) {
        return call("GET", "channelService/v/4/channel/" + channelId + "/getAllContentForAdmin/" + preferences().getUser().getUserId() + "/0", null)
                .getAsJsonArray();
    }

    private static int firstTag(RecyclerView list) {
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof Tag) {
                return i;
            }
        }
        return -1;
    }

    // a tap on a list's row, laid out as the screen lays it out
    private static void clickItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    // a finger on a marker moved by dx pixels
    private static void drag(View marker, int dx) {
        long now = SystemClock.uptimeMillis();
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100 + dx, 10, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 100 + dx, 10, 0));
        ShadowLooper.idleMainLooper();
    }

    private static double durationOf(String wavPath) {
        File file = new File(wavPath);
        return (file.length() - 44) / 2.0 / 8000;
    }

    private static Fragment shown(UploadContentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.uploadContentParentLayout);
    }

    // a mono 16-bit 8 kHz WAV of a tone, the given seconds long
    private static void writeWav(File file, int seconds) {
        int rate = 8000;
        int frames = rate * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + frames * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + frames * 2).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(frames * 2);
        for (int i = 0; i < frames; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        try {
            Files.write(file.toPath(), wav.array());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

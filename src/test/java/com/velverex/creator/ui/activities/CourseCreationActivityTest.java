package com.velverex.creator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.data.model.SuggestedContentImage;
import com.velverex.data.model.Tag;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.user.UserPojo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.comment.audio.CourseEditViewModel;
import app.ui.binding.FormScreenBinding;
import app.ui.content.CoursePublishFragment;
import app.ui.content.EditAudioFragment;

// Job 10, create a course with lectures: the course screen from "add new course", its info, intro and lectures, cover and publish.
@LooperMode(LooperMode.Mode.PAUSED)
public class CourseCreationActivityTest extends JobTest {

    // a signed-in creator whose channel the app keeps, as after home's channel list loaded
    private static long creatorWithChannel(String mobile, String title) {
        UserPojo user = signIn(mobile);
        JsonObject channel = new JsonObject();
        channel.addProperty("title", title);
        // The course screen reads the channel from preferences, so it is saved as home would save
        // it after its channel list loads.
        preferences().saveChannelDetails(new Gson().fromJson(
                call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId(), channel), ChannelDetails.class));
        return preferences().getChannelDetails().getChannelId();
    }

    private static CourseCreationActivity openCourseScreen() {
        return Robolectric.buildActivity(CourseCreationActivity.class).setup().get();
    }

    private static void fillInfo(CourseCreationActivity activity, String title, String description, String whoShouldBuy, String cost) {
        FormScreenBinding binding = (FormScreenBinding) activity.binding;
        binding.titleInput.setText(title);
        binding.nameInput.setText(description);
        binding.whoShouldBuyInput.setText(whoShouldBuy);
        binding.costInput.setText(cost);
        // Runs the work the text changes posted to the main looper, so the view model sees the new
        // values.
        ShadowLooper.idleMainLooper();
    }

    // the upload screen opened with the course screen's intent: a recording (a WAV put where the recorder writes, as
    // Robolectric's MediaRecorder writes nothing), title, description, first cover template, a tag, then publish
    private static void uploadThroughTheUploadScreen(Intent upload, String title) {
        // The permission is granted before the screen is built, so recording starts without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        UploadContentActivity screen = Robolectric.buildActivity(UploadContentActivity.class, upload).setup().get();
        EditAudioFragment editor = record(screen, 1, 1);
        editor.binding.searchInput.setText(title);
        editor.binding.notesInput.setText("Step by step");
        // The templates load after the screen opens, so firstOf gives -1 until a
        // SuggestedContentImage is listed.
        waitFor("cover templates", () -> firstOf(editor.binding.gridList, SuggestedContentImage.class) >= 0);
        clickItem(editor.binding.gridList, firstOf(editor.binding.gridList, SuggestedContentImage.class));
        editor.binding.passwordInput.setText("#story");
        waitFor("tag suggestions", () -> firstOf(editor.binding.secondList, Tag.class) >= 0);
        clickItem(editor.binding.secondList, firstOf(editor.binding.secondList, Tag.class));
        editor.binding.errorText.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Gives the position of the first item of the given type, or -1 when the adapter holds none.
     */
    private static int firstOf(RecyclerView list, Class<?> type) {
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (type.isInstance(data.get(i))) {
                return i;
            }
        }
        return -1;
    }

    private static File coverImage(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "cover.webp");
        Bitmap bitmap = Bitmap.createBitmap(700, 700, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // the job: course info, the draft saved on "add intro" (the cost not given yet), intro and two lectures made in the
    // upload screen, the cost, cover uploaded, published
    @Test
    public void creatorCreatesACourseWithTwoLecturesAndPublishesIt() throws Exception {
        long channelId = creatorWithChannel("9876520001", "Guitar Basics");
        CourseCreationActivity activity = openCourseScreen();
        CourseEditViewModel viewModel = (CourseEditViewModel) activity.viewModel;
        // The cost is left empty because the draft is saved on "add intro" before any cost is
        // given; 49 is typed just before next.
        fillInfo(activity, "Strumming 101", "Learn to strum in a week", "Beginners", "");

        activity.findViewById(R.id.add_intro_audio).performClick();
        // The course id exists only once the draft save answers, so courseResource is read after
        // this wait and not straight after the click.
        waitFor("the course saved as a draft", viewModel::hasCourseId);
        long courseId = viewModel.courseResource.getValue().getData();
        Intent intro = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadContentActivity.class.getName(), intro.getComponent().getClassName());
        assertTrue(intro.getBooleanExtra("CourseIntroContent", false));

        uploadThroughTheUploadScreen(intro, "Intro: why strum");
        waitFor("the intro listed", () -> viewModel.introContent != null);
        String[] titles = {"Lecture 1: holding the pick", "Lecture 2: down strokes"};
        for (int i = 0; i < titles.length; i++) {
            activity.findViewById(R.id.addLecture).performClick();
            Intent lecture = shadowOf(activity).getNextStartedActivity();
            assertTrue(lecture.getBooleanExtra("CourseContent", false));
            uploadThroughTheUploadScreen(lecture, titles[i]);
            // The lambda cannot capture i, which the loop changes, so the expected count is copied
            // into a local that never changes.
            int listed = i + 1;
            // The count must reach exactly i + 1 before the next lecture is added, so the two
            // lectures are listed in the order they were made.
            waitFor(titles[i] + " listed", () -> activity.lectureAdapter.getData().size() == listed);
        }

        ((FormScreenBinding) activity.binding).costInput.setText("49");
        activity.findViewById(R.id.nextButton).performClick();
        ShadowLooper.idleMainLooper();
        CoursePublishFragment publish = (CoursePublishFragment) activity.getSupportFragmentManager().findFragmentByTag("CoursePublishFragment");
        assertNotNull("the publish step", publish);
        publish.getView().findViewById(R.id.selectFile).performClick();
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The crop screen never runs here, so its result is built by hand around a real file and
        // delivered as if it had returned OK.
        CropImage.ActivityResult cropped = new CropImage.ActivityResult(null, Uri.fromFile(coverImage(activity)), null, null);
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped));
        // Any imageUrl without "/files/" does not count; the wait ends only once the value points
        // at the uploaded file.
        waitFor("the cover uploaded", () -> viewModel.imageUrl.getValue() != null && viewModel.imageUrl.getValue().contains("/files/"));

        RecyclerView subCategories = publish.getView().findViewById(R.id.subCategoriesRecyclerView);
        waitFor("the sub categories", () -> subCategories.getAdapter().getItemCount() > 0);
        // A RecyclerView makes no child views until it is measured and laid out, so getChildAt(0)
        // would be null without these two calls.
        subCategories.measure(0, 0);
        subCategories.layout(0, 0, 1080, 1920);
        subCategories.getChildAt(0).performClick();
        publish.getView().findViewById(R.id.publish).performClick();
        waitFor("the course published", () -> ShadowToast.showedToast(activity.getString(R.string.course_published_successfully)));

        JsonObject course = call("GET", "courseService/v/1/creator/course/list?languageId=1&courseId=" + courseId, null)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Strumming 101", course.get("title").getAsString());
        assertEquals(49, course.get("price").getAsInt());
        assertEquals(1, course.getAsJsonObject("status").get("statusId").getAsInt());
        assertEquals(viewModel.imageUrl.getValue(), course.get("imageUrl").getAsString());
        JsonArray lectures = call("GET", "courseService/v/1/creator/course/content/list?courseId=" + courseId + "&limit=20&offset=0", null).getAsJsonArray();
        assertEquals("Lecture 1: holding the pick", lectures.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("Lecture 2: down strokes", lectures.get(1).getAsJsonObject().get("title").getAsString());
        // Only the two lectures come back, in upload order, which shows the intro is kept apart
        // from the lecture list.
        assertEquals("the intro is not a lecture", 2, lectures.size());
        assertTrue("the recording was uploaded", lectures.get(0).getAsJsonObject().get("audioUrl").getAsString().contains("/files/"));
    }

    // the course info the screen refuses: no title (next stays, the title error shows), a negative cost (the upload
    // step stays closed), a lecture before the intro; nothing reaches the stand-in
    @Test
    public void courseInfoWithoutTitleOrWithNegativeCostIsRefused() {
        creatorWithChannel("9876520002", "Violin Nights");
        CourseCreationActivity activity = openCourseScreen();
        // A title of only a space is treated as no title.
        fillInfo(activity, " ", "Bowing basics", "Beginners", "49");
        activity.findViewById(R.id.nextButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.titleErrorText).getVisibility());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("CoursePublishFragment"));

        fillInfo(activity, "Bowing 101", "Bowing basics", "Beginners", "-5");
        // With the cost at -5, the upload step refuses and shows the "fill course info first"
        // toast.
        activity.findViewById(R.id.uploadInfoText).performClick();
        assertEquals(activity.getString(R.string.please_fill_course_info_first), ShadowToast.getTextOfLatestToast());
        // A lecture cannot be added while no intro exists.
        activity.findViewById(R.id.addLecture).performClick();
        assertEquals(activity.getString(R.string.please_add_course_intro_first), ShadowToast.getTextOfLatestToast());
        // No click in this test reaches the course list; it stays empty.
        assertEquals(0, call("GET", "courseService/v/1/creator/course/list?languageId=1", null).getAsJsonArray().size());
    }
}

package com.velverex.creator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.data.model.CategorySelectionPojoV2;
import com.velverex.data.model.Resource;
import com.velverex.data.model.user.UserPojo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.comment.audio.ChannelCreationViewModel;
import app.ui.binding.ButtonListBinding;
import app.ui.binding.PaymentActionsBinding;
import app.ui.binding.SettingsFragmentBinding;
import app.ui.binding.SwipeListBinding2;
import app.ui.content.ChannelEditFragment;
import app.ui.content.MyChannelsFragment;
import app.ui.content.SettingsFragment;

// Job 14: create, edit and delete a channel; pick its category.
@LooperMode(LooperMode.Mode.PAUSED)
public class CreateChannelActivityV3Test extends JobTest {

    // the splash of a signed-in user, until it hands over
    private static Intent routeFromSplash() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = null;
        // The looper advances up to 100 times by 100 ms, 10 seconds in all, and stops at the first
        // activity the splash starts.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash hands over", next);
        return next;
    }

    private static ChannelEditFragment form(CreateChannelActivityV3 activity) {
        return (ChannelEditFragment) activity.getSupportFragmentManager().findFragmentByTag("CreateEditChannelFragment");
    }

    private static PaymentActionsBinding views(CreateChannelActivityV3 activity) {
        return (PaymentActionsBinding) form(activity).binding;
    }

    private static CreateChannelActivityV3 open(Intent intent) {
        CreateChannelActivityV3 activity = Robolectric.buildActivity(CreateChannelActivityV3.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull("the channel form", form(activity));
        return activity;
    }

    // the category button opens the category list; a tap on the category and Done bring it back to the form
    private static void pickCategory(CreateChannelActivityV3 activity, String name) {
        activity.findViewById(R.id.select_category_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CategorySelectionActivityV3.class.getName(), request.intent.getComponent().getClassName());
        CategorySelectionActivityV3 list = Robolectric.buildActivity(CategorySelectionActivityV3.class, request.intent).setup().get();
        // More than one category must be listed before searching; the search walks the list by
        // name.
        waitFor("the categories load", () -> list.categoryAdapter.getData().size() > 1);
        List<?> categories = list.categoryAdapter.getData();
        int position = 0;
        // The name must be in the list; a missing name runs past the end and throws.
        while (!name.equals(((CategorySelectionPojoV2) categories.get(position)).getCategoryName())) {
            position++;
        }
        RecyclerView recycler = ((SwipeListBinding2) list.binding).recyclerView;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list
        // is scrolled and the looper idled first.
        recycler.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        list.findViewById(R.id.done_button).performClick();
        assertTrue(list.isFinishing());
        // The category list's result code and intent are handed back to the form by hand, as the
        // system would on finish.
        shadowOf(activity).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The category request is cleared, so later getNextStartedActivity calls see only
        // activities started after it.
        shadowOf(activity).clearNextStartedActivities();
        ShadowLooper.idleMainLooper();
    }

    // types the name; the name check asks the stand-in 400 ms after the last key
    private static void typeName(CreateChannelActivityV3 activity, String name) {
        ChannelCreationViewModel viewModel = (ChannelCreationViewModel) form(activity).viewModel;
        // The check is known to have answered once searchResult holds a different object that is
        // no longer LOADING; the comparison is by reference.
        Resource<Boolean> before = viewModel.searchResult.getValue();
        views(activity).field1.setText(name);
        waitFor("the name check answers", () -> viewModel.searchResult.getValue() != before
                && viewModel.searchResult.getValue().getStatus() != com.velverex.data.model.Status.LOADING);
    }

    private static JsonArray channelsOf(UserPojo user) {
        return call("GET", "channelService/v/1/channel/findAllByCreator/" + user.getUserId() + "/0", null).getAsJsonArray();
    }

    // a channel another creator made, at the stand-in
    private static void channelOfAnotherCreator(String mobile, String title) {
        UserPojo other = signIn(mobile);
        JsonObject channel = new JsonObject();
        channel.addProperty("title", title);
        call("POST", "channelService/v/2/channel/addChannel/" + other.getUserId() + "?categoryId=1", channel);
    }

    // the channel in edit mode, as the user reaches it: home's settings tab, the channels list, a tap on its row
    private static CreateChannelActivityV3 openForEditing(HomeActivityV3 home) {
        SettingsFragment settings = settingsTab(home);
        View channelsButton = ((SettingsFragmentBinding) settings.binding).channelsListButton;
        waitFor("the channels button", channelsButton::isEnabled);
        channelsButton.performClick();
        ShadowLooper.idleMainLooper();
        MyChannelsFragment channels = (MyChannelsFragment) home.getSupportFragmentManager().findFragmentByTag("MyChannelsFragment");
        // Exactly one channel must be listed, since row 0 is the one opened.
        waitFor("the channel listed", () -> channels.channelAdapter.getData().size() == 1);
        clickItem(((ButtonListBinding) channels.binding).itemsList, 0);
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertTrue(edit.getBooleanExtra("edit_mode", false));
        return open(edit);
    }

    // Job 14: routed to the form, picks a category, names the channel, creates it, reaches home; edits, deletes it from
    // the settings tab's channels list
    @Test
    public void newCreatorCreatesEditsAndDeletesTheChannel() {
        UserPojo user = signIn("9876514001");
        Intent route = routeFromSplash();
        assertEquals(CreateChannelActivityV3.class.getName(), route.getComponent().getClassName());
        CreateChannelActivityV3 activity = open(route);

        pickCategory(activity, "Stories");
        assertEquals("Stories", ((TextView) activity.findViewById(R.id.select_category_button)).getText().toString());
        // The trailing space is typed on purpose; the channel is saved as "Morning Tales" without
        // it.
        typeName(activity, "Morning Tales ");
        views(activity).field2.setText("Short stories");
        activity.findViewById(R.id.create_channel_button).performClick();
        waitFor("the channel-created screen", () -> activity.getSupportFragmentManager().findFragmentByTag("ChannelCreatedSuccessFragment") != null);
        // Three seconds of looper time let the created screen hand over to home and finish this
        // activity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent toHome = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivityV3.class.getName(), toHome.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        JsonObject created = channelsOf(user).get(0).getAsJsonObject();
        assertEquals("Morning Tales", created.get("title").getAsString());
        assertEquals("Stories", created.get("categoryName").getAsString());
        assertEquals("Short stories", created.get("description").getAsString());
        // Creating the channel also marks the saved user as having one and keeps its details.
        assertTrue(preferences().getUser().getHasChannel());
        assertEquals("Morning Tales", preferences().getChannelDetails().getTitle());

        HomeActivityV3 home = Robolectric.buildActivity(HomeActivityV3.class, toHome).setup().get();
        CreateChannelActivityV3 edit = openForEditing(home);
        assertEquals("Morning Tales", views(edit).field1.getText().toString());
        views(edit).field2.setText("Short stories for the morning");
        edit.findViewById(R.id.create_channel_button).performClick();
        waitFor("the channel is saved", edit::isFinishing);
        assertEquals(edit.getString(R.string.channel_updated), ShadowToast.getTextOfLatestToast());
        JsonArray mine = channelsOf(user);
        assertEquals(1, mine.size());
        assertEquals("Short stories for the morning", mine.get(0).getAsJsonObject().get("description").getAsString());
        assertEquals("Stories", mine.get(0).getAsJsonObject().get("categoryName").getAsString());

        CreateChannelActivityV3 delete = openForEditing(home);
        // The delete asks for confirmation first; only the dialog's positive button deletes.
        delete.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the channel is deleted", delete::isFinishing);
        assertEquals(delete.getString(R.string.channel_deleted), ShadowToast.getTextOfLatestToast());
        // The result tells the caller the channel was deleted.
        assertTrue(shadowOf(delete).getResultIntent().getBooleanExtra("channel_deleted", false));
        assertEquals(0, channelsOf(user).size());
    }

    // the form refuses to create without a category, without a name, with a taken name (any case) or with emoji
    @Test
    public void missingCategoryOrNameAndTakenNameAreRefused() {
        channelOfAnotherCreator("9876514002", "Evening News");
        UserPojo user = signIn("9876514003");
        CreateChannelActivityV3 activity = open(routeFromSplash());
        View create = activity.findViewById(R.id.create_channel_button);

        // Each refusal is checked by its toast, in the order the form checks: category first, then
        // name.
        create.performClick();
        assertEquals(activity.getString(R.string.please_select_at_least_one_category), ShadowToast.getTextOfLatestToast());
        pickCategory(activity, "News");
        create.performClick();
        assertEquals(activity.getString(R.string.channel_name_cannot_be_empty), ShadowToast.getTextOfLatestToast());

        // The other creator's name in lower case is still reported as taken, so the check ignores
        // case.
        typeName(activity, "evening news");
        assertEquals(activity.getString(R.string.channel_name_not_available), views(activity).txtTotalUsers.getText().toString());
        assertEquals(View.VISIBLE, views(activity).txtTotalUsers.getVisibility());
        create.performClick();
        assertEquals(activity.getString(R.string.channel_name_must_be_valid), ShadowToast.getTextOfLatestToast());

        // A name holding an emoji, written as a UTF-16 surrogate pair, gets the emoji note on the
        // availability text and is refused.
        typeName(activity, "News \uD83D\uDE00");
        assertTrue(views(activity).txtTotalUsers.getText().toString().endsWith(activity.getString(R.string.and_emojis_are_not_allowed)));
        create.performClick();
        assertEquals(activity.getString(R.string.channel_name_must_be_valid), ShadowToast.getTextOfLatestToast());

        // Three seconds pass so that a delayed success screen would have shown, and none has.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ChannelCreatedSuccessFragment"));
        assertEquals(0, channelsOf(user).size());
    }

    // a name taken between the check and the tap: the stand-in refuses the channel and the form stays, with an error
    @Test
    public void refusedCreationStaysOnTheForm() {
        UserPojo user = signIn("9876514004");
        CreateChannelActivityV3 activity = open(routeFromSplash());
        pickCategory(activity, "Poetry");
        typeName(activity, "Rain Verses");
        // The name is taken only after the check passed, so the form allows the tap but the create
        // call is refused.
        channelOfAnotherCreator("9876514005", "Rain Verses");
        // Making the other channel signs in as another creator, so the saved user is set back to
        // this one before the tap.
        preferences().saveUserSync(user);

        activity.findViewById(R.id.create_channel_button).performClick();
        waitFor("the stand-in answers", () -> activity.getString(R.string.something_went_wrong_Please_try_again).equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ChannelCreatedSuccessFragment"));
        // A refused create starts no activity and leaves the saved user without a channel.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, channelsOf(user).size());
        assertTrue(!preferences().getUser().getHasChannel());
    }
}

package com.velverex.creator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.data.model.user.UserPojo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.ListBinding;
import app.ui.binding.MainNavBinding;
import app.ui.content.LanguageSelectionBottomSheet;

// Job 13, choose the language and edit the profile, from home's settings tab.
@LooperMode(LooperMode.Mode.PAUSED)
public class EditProfileActivityTest extends JobTest {

    // a signed-in creator with a channel (the splash sends such a user home)
    private static UserPojo creator(String mobile) {
        UserPojo user = signIn(mobile);
        JsonObject channel = new JsonObject();
        channel.addProperty("title", "Channel " + mobile);
        call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId(), channel);
        // The kept user is marked as having a channel and saved at once, so home reads it as soon
        // as it starts.
        user.setHasChannel(true);
        preferences().saveUserSync(user);
        return user;
    }

    private static HomeActivityV3 settingsTab() {
        HomeActivityV3 home = Robolectric.buildActivity(HomeActivityV3.class).setup().get();
        // Lets home's first layout and posted work run before the tab is switched.
        ShadowLooper.idleMainLooper();
        ((MainNavBinding) home.binding).bottomNavigation.setSelectedItemId(R.id.navigation_settings);
        // The settings views exist only once the tab's fragment is attached.
        waitFor("the settings tab", () -> home.findViewById(R.id.edit_profile) != null);
        return home;
    }

    // "edit profile" on home's settings tab, and the screen it starts (with the user in "user_data")
    private static EditProfileActivity openEditProfile() {
        HomeActivityV3 home = settingsTab();
        home.findViewById(R.id.edit_profile).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), started.getComponent().getClassName());
        // Built from the started intent, so it carries "user_data" as home set it.
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static JsonObject heldUser(UserPojo user) {
        // Reads the user as the server holds it, not the device's kept copy, so the checks see
        // what was actually sent.
        return call("GET", "userService/v/1/user/findById/" + user.getUserId(), null).getAsJsonObject();
    }

    // the job: new name and email saved; the stand-in holds them and the screen opened again shows them
    @Test
    public void creatorEditsNameAndEmailFromHome() {
        UserPojo user = creator("9876513001");
        EditProfileActivity screen = openEditProfile();
        // The phone field shows the number exactly as signed in, here without a country code.
        assertEquals("9876513001", screen.binding.phoneEdit.getText().toString());

        screen.binding.editName.setText("Asha Verma");
        screen.binding.email.setText("asha@example.com");
        screen.binding.nextButton.performClick();
        // Saving goes through a request; the screen finishing is the sign that the answer came
        // back.
        waitFor("the profile is saved and the screen closes", screen::isFinishing);

        JsonObject held = heldUser(user);
        assertEquals("Asha Verma", held.get("name").getAsString());
        assertEquals("asha@example.com", held.get("email").getAsString());
        assertEquals(screen.getString(R.string.profile_updated), ShadowToast.getTextOfLatestToast());

        // A fresh screen from home proves the values were kept, not just left in the old screen's
        // fields.
        EditProfileActivity again = openEditProfile();
        assertEquals("Asha Verma", again.binding.editName.getText().toString());
        assertEquals("asha@example.com", again.binding.email.getText().toString());
    }

    // the screen's own checks: a malformed email, a name with '/' (also without an email); nothing is sent
    @Test
    public void malformedEmailOrSlashInNameIsRefused() {
        UserPojo user = creator("9876513002");
        EditProfileActivity screen = openEditProfile();

        screen.binding.editName.setText("Asha");
        screen.binding.email.setText("asha-at-example");
        screen.binding.nextButton.performClick();
        // Read with no idling: the email check answers on the click itself.
        assertEquals(screen.getString(R.string.invalid_email_address), ShadowToast.getTextOfLatestToast());

        screen.binding.editName.setText("Asha/Verma");
        // With the email empty the name check is still made and sets the field's error.
        screen.binding.email.setText("");
        screen.binding.nextButton.performClick();
        assertEquals("'/' ,'\\'" + screen.getString(R.string.and_emojis_are_not_allowed), screen.binding.editName.getError().toString());

        // Lets any queued work run, so a request sent by mistake would show up in the checks
        // below.
        ShadowLooper.idleMainLooper();
        assertFalse(screen.isFinishing());
        // No name was ever accepted, so the held user has no "name" field at all.
        assertFalse(heldUser(user).has("name"));
    }

    // an email another user holds: the stand-in answers EMAIL_ALREADY_EXIST, the screen says so and stays
    @Test
    public void emailOfAnotherUserIsRefused() {
        UserPojo other = signIn("9876513003");
        JsonObject taken = new JsonObject();
        taken.addProperty("email", "taken@example.com");
        // Another user takes the email first, through the update call.
        call("PUT", "userService/v/3/user/update/" + other.getUserId(), taken);
        UserPojo user = creator("9876513004");
        EditProfileActivity screen = openEditProfile();

        screen.binding.editName.setText("Ravi");
        screen.binding.email.setText("taken@example.com");
        screen.binding.nextButton.performClick();
        waitFor("the refusal is shown", () -> screen.getString(R.string.email_already_exist).equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(screen.isFinishing());
        // The refused email reaches neither the kept user nor the server.
        assertNull(preferences().getUser().getEmail());
        assertFalse(heldUser(user).has("email"));
    }

    // home's go-live asks for a name first: a user without one is told so and sent to the profile screen
    @Test
    public void goLiveWithoutANameSendsToTheProfile() {
        creator("9876513005");
        HomeActivityV3 home = Robolectric.buildActivity(HomeActivityV3.class).setup().get();
        // Both the button and the kept channel are waited for, so the click meets the name check.
        waitFor("the channel is loaded", () -> home.findViewById(R.id.go_live_top_button) != null
                && preferences().getChannelDetails() != null);
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.go_live_top_button).performClick();

        assertEquals(home.getString(R.string.enter_your_name), ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), started.getComponent().getClassName());
    }

    // the language chosen in the settings sheet (1 Hindi, 2 English) goes with the next requests
    @Test
    public void chosenLanguageIsSentWithTheNextRequests() {
        UserPojo user = creator("9876513006");
        HomeActivityV3 home = settingsTab();
        // A baseline of "2" first, so the later "1" shows that the choice changed what was sent.
        waitFor("home's requests carry English", () -> "2".equals(server.languageOf(user.getUserId())));

        home.findViewById(R.id.appLanguage).performClick();
        ShadowLooper.idleMainLooper();
        Fragment sheet = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LanguageSelectionBottomSheet).findFirst().orElseThrow();
        RecyclerView list = ((ListBinding) ((LanguageSelectionBottomSheet) sheet).binding).itemList;
        // The sheet's list has no size until measured and laid out, and without that it has no
        // holder for position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Position 0 is Hindi, which is kept as "1".
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();

        // The choice is kept at once; the server only sees it with the next request, hence the
        // wait.
        assertEquals("1", preferences().getString("LANGUAGE_ID"));
        waitFor("the next requests carry Hindi", () -> "1".equals(server.languageOf(user.getUserId())));
    }
}

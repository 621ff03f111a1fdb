package app.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.creator.ui.activities.LoginActivityV3;
import com.velverex.creator.ui.activities.SplashScreenActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.SettingsFragmentBinding;

// Job 18: settings, reached from home's settings tab: logout, developer options.
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsFragmentTest extends JobTest {

    // home's settings tab
    private static SettingsFragment openSettings(String mobile) {
        return settingsTab(openHome(mobile));
    }

    /**
     * Polls the splash up to 100 times, advancing the paused main looper 100 ms each time (10 s in
     * all), until it starts an activity. Returns null if it never does, and callers then fail on
     * getComponent().
     */
    private static Intent routeFromSplash() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            // Under PAUSED looper mode, delayed work posted by the splash runs only when the test
            // advances the clock.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    // Job 18: logout clears the stored user, returns to login, and a restart stays logged out
    @Test
    public void logoutReturnsToLoginAndStaysLoggedOut() {
        SettingsFragment settings = openSettings("9876525001");
        settings.requireView().findViewById(R.id.logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirm click's posted work runs only once the looper is idled.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        Intent next = shadowOf(settings.requireActivity()).getNextStartedActivity();
        assertEquals(LoginActivityV3.class.getName(), next.getComponent().getClassName());
        assertTrue(settings.requireActivity().isFinishing());
        assertFalse(preferences().getBoolean("is_loggedin"));
        assertNull(preferences().getUser());
        assertNull(preferences().getChannelDetails());
        // A fresh splash reads only the stored preferences, so routing to login shows that the
        // logout was persisted.
        assertEquals(LoginActivityV3.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    // "No" keeps the user signed in
    @Test
    public void logoutCancelledKeepsTheUser() {
        SettingsFragment settings = openSettings("9876525002");
        settings.requireView().findViewById(R.id.logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(settings.requireActivity()).getNextStartedActivity());
        assertTrue(preferences().getBoolean("is_loggedin"));
        assertNotNull(preferences().getUser());
    }

    /**
     * Returns the dialog shown by these taps, or null when the latest dialog is still the same
     * object as before. Taps add up across calls on the same fragment.
     */
    private static Dialog tapVersion(SettingsFragment settings, int times) {
        Dialog before = ShadowDialog.getLatestDialog();
        for (int i = 0; i < times; i++) {
            ((SettingsFragmentBinding) settings.binding).appVersionText.performClick();
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest == before ? null : latest;
    }

    private static void enterPassword(Dialog dialog, String password) {
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        dialog.findViewById(R.id.done_button).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    // developer options: the version shown (the manifest's) opens the password dialog on its eleventh tap; a wrong password is refused, the remote one is taken
    @Test
    public void developerOptionsNeedTheRemotePassword() {
        // Set before the fragment opens, so the value is in place for its first read.
        FirebaseRemoteConfig.getInstance().setRemoteValue("developer_password", "open-sesame");
        SettingsFragment settings = openSettings("9876525003");
        assertEquals("1.90", ((SettingsFragmentBinding) settings.binding).appVersionText.getText().toString());
        // These ten taps plus the one below make the eleventh tap.
        assertNull("ten taps are not enough", tapVersion(settings, 10));
        Dialog dialog = tapVersion(settings, 1);
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());

        enterPassword(dialog, "open-sesam");
        assertEquals("Password incorrect", ShadowToast.getTextOfLatestToast());
        assertFalse(preferences().getBoolean("IS_DEVELOPER"));
        // A refused password leaves the same dialog open, so the retry below uses it.
        assertTrue(dialog.isShowing());

        enterPassword(dialog, "open-sesame");
        assertEquals("You are now Developer", ShadowToast.getTextOfLatestToast());
        assertTrue(preferences().getBoolean("IS_DEVELOPER"));
        assertFalse(dialog.isShowing());
        // Null means no new dialog: the latest is still the dismissed one.
        assertNull("a developer is not asked again", tapVersion(settings, 1));
    }

    // without a remote password every password is refused, an empty one too
    @Test
    public void noRemotePasswordRefusesAll() {
        SettingsFragment settings = openSettings("9876525004");
        Dialog dialog = tapVersion(settings, 11);
        // No remote value is set in this test, so even an empty entry must not match.
        enterPassword(dialog, "");
        assertEquals("Password incorrect", ShadowToast.getTextOfLatestToast());
        assertFalse(preferences().getBoolean("IS_DEVELOPER"));
    }
}

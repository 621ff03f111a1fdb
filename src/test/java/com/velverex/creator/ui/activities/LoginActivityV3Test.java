package com.velverex.creator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.data.model.user.UserPojo;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.content.AuthViewModel;
import app.ui.binding.InputFormBinding;
import app.ui.binding.LanguageSelectionBindingImpl;
import app.ui.binding.ListBinding;
import app.ui.binding.UnderlineInputBinding;
import app.ui.content.LanguageSelectionBottomSheet;
import app.ui.content.LoginFragment;
import app.ui.content.OtpFragment;
import app.ui.content.PhoneEntryFragment;

// Job 2, log in with a phone OTP, through the login screens: login, phone number, send, OTP, verify, logged in.
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginActivityV3Test extends JobTest {

    private static Fragment shown(LoginActivityV3 activity) {
        // Whichever login screen is in the container at the moment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    // a button as a user finds it: by the word it shows
    private static void press(View button, String word) {
        // Checking the label first ties the tap to the word a user sees.
        assertEquals(word, ((TextView) button).getText().toString());
        button.performClick();
    }

    // the first screen's login button, then the number typed in and sent
    private static PhoneEntryFragment enterNumber(LoginActivityV3 activity, String number) {
        press(activity.findViewById(R.id.login_button), "Log in");
        waitFor("the phone number screen", () -> shown(activity) instanceof PhoneEntryFragment);
        PhoneEntryFragment phoneEntry = (PhoneEntryFragment) shown(activity);
        // as a user takes a moment: the screen focuses its field and opens the keyboard after 300 ms
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        ((UnderlineInputBinding) phoneEntry.binding).inputEdit.setText(number);
        ShadowLooper.idleMainLooper();
        press(activity.findViewById(R.id.send_otp), "Send OTP");
        ShadowLooper.idleMainLooper();
        return phoneEntry;
    }

    // up to the OTP screen, with the number the stand-in sent a code to
    private static OtpFragment toOtpScreen(LoginActivityV3 activity, String number) {
        enterNumber(activity, number);
        waitFor("the OTP screen after the OTP is sent", () -> shown(activity) instanceof OtpFragment);
        // Numbers are typed without the country code; the server keeps the OTP under "+91" plus
        // the number.
        assertNotNull("the stand-in issued an OTP", server.lastOtp("+91" + number));
        return (OtpFragment) shown(activity);
    }

    private static void enterOtpAndVerify(OtpFragment otpScreen, String otp) {
        InputFormBinding binding = (InputFormBinding) otpScreen.binding;
        // The same 300 ms focus delay applies on the OTP screen.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        binding.inputEdit.setText(otp);
        ShadowLooper.idleMainLooper();
        press(binding.secondaryButton, "Verify");
    }

    @Test
    public void newUserLogsInWithTheOtp() {
        LoginActivityV3 activity = Robolectric.buildActivity(LoginActivityV3.class).setup().get();
        OtpFragment otpScreen = toOtpScreen(activity, "9876500001");
        // Sending the OTP alone does not log the user in.
        assertFalse(preferences().getBoolean("is_loggedin"));

        enterOtpAndVerify(otpScreen, server.lastOtp("+919876500001"));
        waitFor("the app starts again from its launcher", () -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        // After verifying, the app starts again at the splash rather than going home, and the
        // login screen finishes.
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(preferences().getBoolean("is_loggedin"));
        UserPojo user = preferences().getUser();
        assertNotNull("user_data kept", user);
        assertTrue("the stand-in's user id", user.getUserId() != null && user.getUserId() > 0);
        assertEquals("+919876500001", user.getMobile());
        assertNull("no error shown", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongOtpShowsTheErrorAndStays() {
        LoginActivityV3 activity = Robolectric.buildActivity(LoginActivityV3.class).setup().get();
        OtpFragment otpScreen = toOtpScreen(activity, "9876500002");
        // A code sure to differ from the issued one: "000000", or "111111" if "000000" was issued.
        String wrong = "000000".equals(server.lastOtp("+919876500002")) ? "111111" : "000000";
        AuthViewModel viewModel = (AuthViewModel) otpScreen.viewModel;

        enterOtpAndVerify(otpScreen, wrong);
        // nothing is told before the stand-in's answer reaches the main thread, and Verify waits for it
        assertNull(ShadowToast.getTextOfLatestToast());
        // Verify is disabled while the request is out, and is checked before the looper delivers
        // the answer.
        assertFalse(((InputFormBinding) otpScreen.binding).secondaryButton.isEnabled());
        // Waits until progressState holds 1; by then the error has been shown.
        waitFor("verification fails", () -> Integer.valueOf(1).equals(viewModel.progressState.getValue()));

        // the stand-in refuses with 400 and the screen shows an error (which one: see the open note on
        // OtpVerifyCallback, which passes Retrofit's null error body on)
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // The OTP screen stays in place after the refusal.
        assertTrue(otpScreen == shown(activity));
        assertTrue("verify can be tapped again", ((Button) ((InputFormBinding) otpScreen.binding).secondaryButton).isEnabled());
        // A refused code starts no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(preferences().getBoolean("is_loggedin"));
    }

    // the language picked in the sheet is the one the login screen names
    @Test
    public void pickedLanguageIsShownOnTheLoginScreen() {
        ActivityController<LoginActivityV3> controller = Robolectric.buildActivity(LoginActivityV3.class).setup();
        controller.get().findViewById(R.id.language_button).performClick();
        ShadowLooper.idleMainLooper();
        LanguageSelectionBottomSheet sheet = (LanguageSelectionBottomSheet) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LanguageSelectionBottomSheet).findFirst().orElseThrow();
        // Position 0 is Hindi, which is kept as "1".
        clickItem(((ListBinding) sheet.binding).itemList, 0);
        ShadowLooper.idleMainLooper();

        assertEquals("1", preferences().getString("LANGUAGE_ID"));
        LoginFragment login = (LoginFragment) shown(controller.get());
        assertEquals(controller.get().getString(R.string.textHindi), ((LanguageSelectionBindingImpl) login.binding).languageText.getText().toString());
    }

    @Test
    public void emptyOrShortNumberIsRefused() {
        LoginActivityV3 activity = Robolectric.buildActivity(LoginActivityV3.class).setup().get();
        String refused = activity.getString(R.string.enter_valid_phone_number);

        // An empty number is sent, and is refused on the phone screen.
        PhoneEntryFragment phoneEntry = enterNumber(activity, "");
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertTrue(phoneEntry == shown(activity));

        // Cleared so the second check cannot pass on the first toast.
        ShadowToast.reset();
        ((UnderlineInputBinding) phoneEntry.binding).inputEdit.setText("98765");
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.send_otp).performClick();
        // 500 ms lets the screen's delayed work run before the toast is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertTrue(phoneEntry == shown(activity));
        // A five-digit number is refused before any request, so the server holds no OTP for
        // "+9198765".
        assertNull("no OTP asked for", server.lastOtp("+9198765"));
    }
}

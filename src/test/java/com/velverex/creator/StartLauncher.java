package com.velverex.creator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.activities.SplashScreenActivity;
import com.velverex.data.model.user.UserPojo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.di.ServerSetting;
import app.di.core.ServiceComponent;
import app.storage.PreferencesStore;
import backend.BackendServer;

/**
 * The host's part of a start (README): runs the backend stand-in, boots the app and its launcher activity under
 * Robolectric, lets the splash animation end, follows the route, prints the screen now shown with its visible texts
 * and saves a PNG of it under target/screens/. Options: -Dstart.user=home (a logged-in user with a channel),
 * -Dstart.update=true (remote config asks for the mandatory update).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {

    @Test
    public void start() throws Exception {
        // Port 0 takes a free port; the server is stopped in finally even when the start fails.
        BackendServer server = BackendServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + server.port());
        try {
            if ("home".equals(System.getProperty("start.user"))) {
                PreferencesStore preferences = (PreferencesStore) ((ServiceComponent) StarterApplication.appComponent).settingsProvider.get();
                // This user is kept only in preferences, with no sign-in at the server.
                UserPojo user = new UserPojo(1L);
                user.setHasChannel(true);
                preferences.saveUserSync(user);
                preferences.putBoolean("is_loggedin", true);
            }
            if (Boolean.getBoolean("start.update")) {
                // Set before the splash is built.
                FirebaseRemoteConfig.getInstance().setRemoteValue("mandatory_update_version", 91L);
            }
            Activity shown = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            // 100 rounds of 100 ms give 10 s of looper time, and each round follows at most one
            // started activity.
            for (int i = 0; i < 100; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Intent next = shadowOf(shown).getNextStartedActivity();
                if (next != null) {
                    // The next screen is built from the intent that was started; the screen before
                    // it is not finished.
                    Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    shown = Robolectric.buildActivity(target, next).setup().get();
                }
            }
            // The decor view, so both the texts and the drawing include the window's decoration.
            View root = shown.getWindow().getDecorView();
            System.out.println("Screen: " + shown.getClass().getName());
            printTexts(root);
            // Laid out at the bitmap's size before drawing.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screens/" + shown.getClass().getSimpleName() + ".png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getPath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // A view that is not visible hides its whole subtree, so the recursion stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

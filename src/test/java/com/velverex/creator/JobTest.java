package com.velverex.creator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;
import com.ixtelin.androidsdk.core.pluginmanager.PluginLoader;
import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.creator.ui.activities.SplashScreenActivity;
import com.velverex.creator.ui.activities.UploadContentActivity;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.Tag;
import com.velverex.data.model.user.UserPojo;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.di.ServerSetting;
import app.di.core.ServiceComponent;
import app.storage.PreferencesStore;
import app.ui.content.EditAudioFragment;
import app.ui.content.RecordingFragment;
import app.ui.content.SettingsFragment;
import backend.BackendServer;

/**
 * What the job tests share: the app on Robolectric against the stand-in server (app.di.ServerSetting points the
 * app at it), a user signed in at the stand-in and kept as the login screens keep it, and a wait that lets the
 * network answer on its own threads while the main looper runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public abstract class JobTest {

    /**
     * Static, so one server serves every test of a class and its records, such as OTPs and survey
     * responses, build up across tests.
     */
    protected static BackendServer server;
    private static final OkHttpClient HTTP = new OkHttpClient();

    @BeforeClass
    public static void startServer() {
        // Port 0 takes any free port, and the app's URL is built from the port it got.
        server = BackendServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so a later class does not reach a server that has stopped.
        System.clearProperty(ServerSetting.PROPERTY);
    }

    // as on a device: an activity missing from the manifest can't be started, and the device's own apps (the
    // system's chooser and permission dialog, a browser, the store) take what the app hands them
    @Before
    public void checkActivities() {
        deviceApp("android", Intent.ACTION_CHOOSER);
        deviceApp(RuntimeEnvironment.getApplication().getPackageManager().getPermissionControllerPackageName(), PackageManager.ACTION_REQUEST_PERMISSIONS);
        deviceApp("com.android.chrome", Intent.ACTION_VIEW, "http", "https");
        deviceApp("com.android.vending", Intent.ACTION_VIEW, "market");
        // Turned on after the device apps are registered, so the intents they take resolve instead
        // of failing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    private static void deviceApp(String packageName, String action, String... schemes) {
        // The ".Main" name only has to resolve in the package manager; no such class exists.
        ComponentName activity = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    @After
    public void forgetRemoteValues() {
        // A remote value a test sets, such as the update flag, would otherwise carry into the next
        // test.
        FirebaseRemoteConfig.getInstance().clearRemoteValues();
    }

    // idles the (paused) main looper until the condition holds: the network answers on OkHttp's threads in real
    // time, so each round also waits a little; at most fifteen seconds
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs tasks due within the next 50 ms of looper time, then sleeps 20 ms of real time
            // so OkHttp's threads can move on.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag and stops waiting; the final check still decides the
                // outcome.
                Thread.currentThread().interrupt();
                break;
            }
        }
        // Checked once more after the loop, so a condition met in the last round passes; a timeout
        // fails with what as the message.
        assertTrue(what, condition.getAsBoolean());
    }

    protected static PreferencesStore preferences() {
        return (PreferencesStore) ((ServiceComponent) StarterApplication.appComponent).settingsProvider.get();
    }

    /** A call to the stand-in as another client would make it (as the signed-in user when there is one); its JSON answer. */
    protected static JsonElement call(String method, String path, Object body) {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path);
        UserPojo user = preferences().getUser();
        // With no user, or no client key, the call goes out without Authorization.
        if (user != null && user.getClientKey() != null) {
            request.header("Authorization", "Bearer " + user.getClientKey());
        }
        // OkHttp needs a body for POST and PUT and forbids one for GET, so a missing body becomes
        // empty bytes except on GET.
        RequestBody content = body == null ? ("GET".equals(method) ? null : RequestBody.create(new byte[0])) : RequestBody.create(new Gson().toJson(body), MediaType.get("application/json"));
        try (Response response = HTTP.newCall(request.method(method, content).build()).execute()) {
            String text = response.body().string();
            // Any non-2xx answer fails the test with the method, path, code and body.
            assertTrue(method + " " + path + ": " + response.code() + " " + text, response.isSuccessful());
            // An empty answer gives null, so callers that read the result need an endpoint that
            // answers with JSON.
            return text.isEmpty() ? null : JsonParser.parseString(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Signs a user in at the stand-in with its OTP, and keeps the user as the login screens do. */
    protected static UserPojo signIn(String mobile) {
        JsonObject phone = new JsonObject();
        phone.addProperty("mobile", mobile);
        call("POST", "userService/user/otp/send", phone);
        // Reads the last OTP the server sent to this number, so the send above has to come first.
        phone.addProperty("otp", server.lastOtp(mobile));
        JsonObject verified = call("POST", "userService/user/otp/verify", phone).getAsJsonObject();
        UserPojo user = new Gson().fromJson(verified.get("user"), UserPojo.class);
        preferences().saveUserSync(user);
        // The login flag is what makes the splash route as signed in.
        preferences().putBoolean("is_loggedin", true);
        return user;
    }

    /** Signs a user in (as {@link #signIn}) with the given name, kept as the stand-in holds the user. */
    protected static UserPojo named(String mobile, String name) {
        UserPojo user = signIn(mobile);
        call("PUT", "userService/v2/user/update", Map.of("userId", user.getUserId(), "name", name));
        // Read back, so the kept user is the server's copy with the new name.
        UserPojo named = new Gson().fromJson(call("GET", "userService/v/1/user/findById/" + user.getUserId(), null), UserPojo.class);
        preferences().saveUserSync(named);
        return named;
    }

    /** A listener (another user, signed in) plays a post and, given one, follows a channel; the app's user stays. */
    protected static void listen(String mobile, long contentId, Long followChannelId) {
        UserPojo app = preferences().getUser();
        // signIn replaces the kept user, and the calls below use it for Authorization; the app's
        // user is restored afterwards.
        signIn(mobile);
        call("POST", "contentService/v/1/content/" + contentId + "/listen", null);
        if (followChannelId != null) {
            call("POST", "channelService/v/1/channel/" + followChannelId + "/follow", null);
        }
        preferences().saveUserSync(app);
    }

    // the splash routes a signed-in creator with a channel home; home starts with the splash's intent
    protected static HomeActivityV3 openHome(String mobile) {
        UserPojo user = signIn(mobile);
        JsonObject channel = new JsonObject();
        channel.addProperty("title", "Channel " + mobile);
        // The channel is made at the server first; setHasChannel then mirrors it locally so the
        // splash routes home.
        call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId() + "?categoryId=2", channel);
        user.setHasChannel(true);
        preferences().saveUserSync(user);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitFor("the splash hands over", () -> shadowOf(splash).peekNextStartedActivity() != null);
        // Built from the splash's intent, so home gets the extras the splash set.
        HomeActivityV3 home = Robolectric.buildActivity(HomeActivityV3.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        waitFor("home loads the channel", () -> preferences().getChannelDetails() != null);
        return home;
    }

    // home's settings tab
    protected static SettingsFragment settingsTab(HomeActivityV3 home) {
        home.findViewById(R.id.navigation_settings).performClick();
        // The fragment is added before its view exists, so the wait covers both.
        waitFor("the settings tab", () -> home.getSupportFragmentManager().findFragmentByTag("SettingsFragmentV3") != null
                && home.getSupportFragmentManager().findFragmentByTag("SettingsFragmentV3").getView() != null);
        return (SettingsFragment) home.getSupportFragmentManager().findFragmentByTag("SettingsFragmentV3");
    }

    // the Ixtelin SDK's plugins as the core's PluginLoader loads them at the SDK's next start (a new process): from the
    // config the SDK kept of the stand-in's, once it names the given plugin
    protected static PluginLoader loadPlugins(String plugin) {
        SDKController sdk = SDKController.getInstance();
        waitFor("the SDK started with the app", sdk::isSDKInitialized);
        // its start (on its own thread) has run to the end: the session is active
        AtomicBoolean started = new AtomicBoolean();
        // A task posted with no delay runs after the tasks already queued on the SDK's thread, so
        // once it has run, the start has finished.
        sdk.dispatchToBackgroundThread(() -> started.set(true), 0);
        waitFor("the SDK's start done", started::get);
        File kept = new File(sdk.getFilesDirPath() + "config.cfg");
        // The file is read again each round, because it can exist before it names the plugin.
        waitFor("the SDK keeps the stand-in's config", () -> kept.exists()
                && Utilities.getJsonDataFromFile(kept.getPath()).optJSONObject("plugins") != null
                && Utilities.getJsonDataFromFile(kept.getPath()).optJSONObject("plugins").has(plugin));
        JSONObject config = Utilities.getJsonDataFromFile(kept.getPath());
        // Without this, the push plugin would fail to make its named Firebase app a second time in
        // this process.
        HostApplication.forgetPushFirebaseApp(ApplicationProvider.getApplicationContext());
        PluginLoader loader = new PluginLoader();
        loader.initialize(ApplicationProvider.getApplicationContext(), config);
        // Fails if the named plugin did not initialize.
        assertTrue(loader.getInitializedPlugins().contains(plugin));
        return loader;
    }

    // the step of the upload screen on show
    protected static Fragment shown(UploadContentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.uploadContentParentLayout);
    }

    protected static RecordingFragment startRecording(UploadContentActivity activity) {
        activity.uploadBinding.recordButton.performClick();
        ShadowLooper.idleMainLooper();
        RecordingFragment recording = (RecordingFragment) shown(activity);
        // Only the tap that binds the recorder service runs with real binding.
        bindingServices(recording.binding.cancelLayout::performClick);
        return recording;
    }

    // what the step binds (the recorder service) is bound as Android binds it: Robolectric creates it and calls its onBind
    protected static void bindingServices(Runnable step) {
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            step.run();
            ShadowLooper.idleMainLooper();
        } finally {
            // Cleared in finally, so every other bind keeps Robolectric's default.
            System.clearProperty("robolectric.bindRealServices");
        }
    }

    // records for the given seconds and posts the recording: the editor; Robolectric's MediaRecorder writes nothing,
    // so a WAV of wavSeconds (none when 0) is put where the recorder writes
    protected static EditAudioFragment record(UploadContentActivity activity, int seconds, int wavSeconds) {
        RecordingFragment recording = startRecording(activity);
        waitFor(seconds + " seconds recorded", () -> recording.elapsedSeconds >= seconds);
        if (wavSeconds > 0) {
            // wavSeconds is independent of seconds; with 0, the recorder's file is left as it is.
            writeWav(new File(RecordingFragment.recordingDirectory + RecordingFragment.recordingFileName), wavSeconds);
        }
        recording.binding.controlsLayout.performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return (EditAudioFragment) shown(activity);
    }

    // a view laid out on the screen as the screen lays it out
    protected static void layOut(View view) {
        // Exact specs for a 1080 by 1920 px screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    // a list's row, laid out as the screen lays it out
    protected static View row(RecyclerView list, int position) {
        layOut(list);
        // The holder is null for a row that is not laid out within those 1920 px, so such a
        // position fails here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // a tap on a list's row
    protected static void clickItem(RecyclerView list, int position) {
        row(list, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    // the row of the first hashtag among an editor's tag suggestions, or -1
    protected static int firstTag(RecyclerView list) {
        // Assumes the list's adapter is a BaseQuickAdapter.
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof Tag) {
                return i;
            }
        }
        return -1;
    }

    // a mono 16-bit 8 kHz WAV of a tone, the given seconds long: put where the recorder writes, as Robolectric's
    // MediaRecorder writes nothing
    protected static void writeWav(File file, int seconds) {
        // Worked numbers: 3 seconds gives 24000 frames, 48000 data bytes, a RIFF size of 48036 and
        // a 48044-byte file.
        int frames = 8000 * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + frames * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + frames * 2).put("WAVE".getBytes());
        // PCM format 1, one channel, 8000 Hz, a byte rate of 16000 (8000 × 2), block align 2 and
        // 16 bits.
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(frames * 2);
        for (int i = 0; i < frames; i++) {
            // A 440 Hz sine at amplitude 8000 out of 32767, about 18.2 samples a cycle.
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        }
        try {
            // Overwrites any file already there.
            Files.write(file.toPath(), wav.array());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

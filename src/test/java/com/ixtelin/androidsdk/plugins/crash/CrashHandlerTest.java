package com.ixtelin.androidsdk.plugins.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;
import com.ixtelin.androidsdk.core.pluginmanager.PluginLoader;
import com.velverex.creator.JobTest;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

// Job 28, crash reports: the stand-in's SDK config names the crash plugin; loaded by the core's PluginLoader as at the
// SDK's next start (from the config it kept), it records an uncaught exception as an incident the stand-in receives.
@LooperMode(LooperMode.Mode.PAUSED)
public class CrashHandlerTest extends JobTest {

    @Test
    public void uncaughtExceptionIsRecordedAndReported() throws Exception {
        SDKController sdk = SDKController.getInstance();
        File kept = new File(sdk.getFilesDirPath() + "config.cfg");
        waitFor("the SDK started with the app", sdk::isSDKInitialized);
        // its start (on its own thread) has run to the end: the session is active
        AtomicBoolean started = new AtomicBoolean();
        sdk.dispatchToBackgroundThread(() -> started.set(true), 0);
        waitFor("the SDK's start done", started::get);
        waitFor("the SDK keeps the stand-in's config", () -> kept.exists()
                && Utilities.getJsonDataFromFile(kept.getPath()).optJSONObject("plugins") != null
                && Utilities.getJsonDataFromFile(kept.getPath()).optJSONObject("plugins").has("crash"));
        JSONObject config = Utilities.getJsonDataFromFile(kept.getPath());

        PluginLoader loader = new PluginLoader();
        loader.initialize(ApplicationProvider.getApplicationContext(), config);
        ShadowLooper.idleMainLooper();
        assertTrue(loader.getInitializedPlugins().contains("crash"));

        int before = server.sdkIncidents().size();
        // (the handler before it, Crashlytics', has no handler of its own to pass on to on the JVM and throws after)
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom in the worker");
        }, "crashing-worker");
        worker.start();
        worker.join();
        waitFor("the crash reaches the stand-in", () -> server.sdkIncidents().size() > before);

        List<JsonObject> incidents = server.sdkIncidents();
        JsonObject crash = incidents.get(incidents.size() - 1);
        assertEquals("ApplicationCrash", crash.get("incident_type").getAsString());
        JsonObject details = crash.getAsJsonObject("incident_specific_details");
        assertEquals("boom in the worker", details.get("crash_cause").getAsString());
        assertEquals("crashing-worker", details.get("crash_thread").getAsString());
        loader.stopAllPlugins();
        ShadowLooper.idleMainLooper();
    }
}

package com.ixtelin.androidsdk.plugins.crash;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.ixtelin.androidsdk.core.pluginmanager.PluginLoader;
import com.velverex.creator.JobTest;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

// Job 28, crash reports: the stand-in's SDK config names the crash plugin; loaded by the core's PluginLoader as at the
// SDK's next start (from the config it kept), it records an uncaught exception as an incident the stand-in receives.
@LooperMode(LooperMode.Mode.PAUSED)
public class CrashHandlerTest extends JobTest {

    @Test
    public void uncaughtExceptionIsRecordedAndReported() throws Exception {
        PluginLoader loader = loadPlugins("crash");
        ShadowLooper.idleMainLooper();

        // Taken before the crash, so the wait below looks for a new incident rather than one left
        // earlier.
        int before = server.sdkIncidents().size();
        // (the handler before it, Crashlytics', has no handler of its own to pass on to on the JVM and throws after)
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom in the worker");
        }, "crashing-worker");
        worker.start();
        // Joining means the thread's uncaught exception has been handled before the wait starts.
        worker.join();
        waitFor("the crash reaches the stand-in", () -> server.sdkIncidents().size() > before);

        List<JsonObject> incidents = server.sdkIncidents();
        // The newest incident is the one this crash produced.
        JsonObject crash = incidents.get(incidents.size() - 1);
        assertEquals("ApplicationCrash", crash.get("incident_type").getAsString());
        JsonObject details = crash.getAsJsonObject("incident_specific_details");
        assertEquals("boom in the worker", details.get("crash_cause").getAsString());
        assertEquals("crashing-worker", details.get("crash_thread").getAsString());
        // Stops the loaded plugins. Idling then runs any work their stopping posted.
        loader.stopAllPlugins();
        ShadowLooper.idleMainLooper();
    }
}

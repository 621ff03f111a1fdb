/*
 * Captures uncaught exceptions, turns each into an ApplicationCrash observation and sends it, then
 * passes the crash on to the default handler that was set before. configure records the current
 * default handler on the main thread and then calls installHandler, which swaps in a wrapper;
 * restoreDefaultHandler puts the recorded handler back. The report holds the crashing thread's
 * formatted trace, followed by the traces of all live threads. previousHandler is shared by these
 * steps, so installHandler and restoreDefaultHandler do nothing and return false until configure's
 * task has recorded a non-null handler.
 */
package com.ixtelin.androidsdk.plugins.crash;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.Observation;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashHandler {
    private static final String TAG = "a";
    /**
     * Default handler found when configure ran; the wrapper forwards every crash to it, so earlier
     * crash handling still runs after the report is sent.
     */
    private Thread.UncaughtExceptionHandler previousHandler;

    /**
     * Marks the session fatal and sends the observation immediately rather than queuing it. Both
     * timestamps are read before the report text is built. If a JSON put fails, the failure is
     * logged and the observation still goes out with whatever fields were already added.
     */
    private void reportCrash(Thread thread, Throwable ex) {
        Logger.e(TAG, "Observed Application crash", null);
        SDKController sdkController = SDKController.getInstance();
        double eventTimestamp = sdkController.getCurrentTime();
        long eventTimeMillis = sdkController.getCurrentTick();
        sdkController.markSessionAsFatal(true);
        String crashData = "Crashed Thread: " + thread.getName() + "\n" +
                formatStackTrace(ex) + "\n\n---\n\n" + collectAllStackTraces(thread, ex);
        Observation observation = new Observation("ApplicationCrash", eventTimeMillis, eventTimestamp);
        JSONObject data = new JSONObject();
        try {
            data.put("crash_cause", ex.getMessage());
            data.put("crash_data", crashData);
            data.put("crash_thread", thread.getName());
        } catch (JSONException e) {
            sdkController.logException("g_crash_cause", e);
        }
        observation.setIncidentSpecificDetails(data);
        sdkController.sendEventImmediately(observation, true);
    }

    private String collectAllStackTraces(Thread crashedThread, Throwable ex) {
        Map<Thread, StackTraceElement[]> stacks = Thread.getAllStackTraces();
        // getAllStackTraces snapshots the threads at this moment. Overwriting the crashed thread's
        // entry with the exception's own trace shows where it threw, not the handler frames it is
        // now running.
        stacks.put(crashedThread, ex.getStackTrace());
        StringBuilder threads = new StringBuilder();
        // Counts down so that a separator goes between entries but not after the last one: with
        // three threads, two separators are appended.
        int leftThreadsCount = stacks.size();
        for (Map.Entry<Thread, StackTraceElement[]> item : stacks.entrySet()) {
            threads.append(formatThreadStack(item.getKey(), item.getValue()));
            if (leftThreadsCount > 1) {
                threads.append("\n\n---\n\n");
                --leftThreadsCount;
            }
        }
        return threads.toString();
    }

    /**
     * Writes the thread's toString line, then one tab-indented frame per line, with no newline
     * after the last frame; an empty array yields just the header and a newline.
     */
    private String formatThreadStack(Thread thread, StackTraceElement[] elements) {
        StringBuilder stack = new StringBuilder();
        stack.append(thread.toString());
        stack.append("\n");
        int i = 0, len = elements.length;
        for (StackTraceElement element : elements) {
            stack.append("\tat ").append(element);
            if (i != len - 1)
                stack.append("\n");
            ++i;
        }
        return stack.toString();
    }

    /**
     * Same layout as formatThreadStack, but headed by the throwable's toString (class and message)
     * and using its own frames; causes are not included.
     */
    private String formatStackTrace(Throwable ex) {
        StringBuilder stack = new StringBuilder();
        stack.append(ex).append("\n");
        StackTraceElement[] elements = ex.getStackTrace();
        int i = 0, len = elements.length;
        for (StackTraceElement element : elements) {
            stack.append("\tat ").append(element);
            if (i != len - 1)
                stack.append("\n");
            ++i;
        }
        return stack.toString();
    }

    /**
     * Requires previousHandler to be set, which configure's main-thread task does first. The swap
     * itself is dispatched to the main thread, so the new handler may not be active yet when this
     * returns true. A SecurityException from the swap is logged, and the old handler stays in
     * place.
     */
    public boolean installHandler() {
        if (previousHandler == null) {
            return false;
        }
        SDKController.getInstance().dispatchToMainThread(new Runnable() {

            public void run() {
                Thread.UncaughtExceptionHandler exceptionHandler = new Thread.UncaughtExceptionHandler() {
                    public void uncaughtException(Thread t, Throwable e) {
                        reportCrash(t, e);
                        previousHandler.uncaughtException(t, e);
                    }
                };
                try {
                    Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
                } catch (SecurityException e) {
                    SDKController.getInstance().logException("p_crash_s_ueh", e);
                }
            }
        }, -1);

        return true;
    }

    public boolean configure(JSONObject configJson) {
        if (configJson == null)
            return false;

        // A missing enabled key counts as enabled; only an explicit false skips installation.
        boolean enabled = configJson.optBoolean("enabled", true);
        if (!enabled)
            return false;

        SDKController.getInstance().dispatchToMainThread(new Runnable() {

            public void run() {
                previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                installHandler();
            }
        }, 0);
        return true;
    }

    /**
     * Returns false without doing anything if configure has not recorded a handler; otherwise the
     * restore is dispatched to the main thread and may finish after this returns.
     */
    public boolean restoreDefaultHandler() {
        if (previousHandler != null) {
            SDKController.getInstance().dispatchToMainThread(new Runnable() {

                public void run() {
                    try {
                        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
                    } catch (SecurityException e) {
                        SDKController.getInstance().logException("p_crash_s_def_ueh", e);
                    }
                }
            }, -1);
            return true;
        }
        return false;
    }
}

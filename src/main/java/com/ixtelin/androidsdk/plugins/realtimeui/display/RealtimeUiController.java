/*
 * Tracks the in-app messages shown over the current activity (inline messages, tooltips, passive
 * nudges and onboarding flows) and removes them when the screen changes. showInBackground marks
 * the "IN_LINE" slot busy and waits the spec's delay on a background thread. showMessage then
 * picks a context and text, and dispatchShow builds the matching element on the main thread and
 * keeps it in one of four copy-on-write lists. Activity callbacks hold a weak reference to the
 * resumed activity, attach back-stack listeners that clear every list, and prune elements whose
 * stored screen name does not match the new activity. register must run before callbacks and
 * events arrive; unregister sets aborted and clears everything.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;
import com.ixtelin.androidsdk.plugins.realtimeui.InlineSpec;
import com.ixtelin.androidsdk.plugins.realtimeui.MessageCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.NudgeConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.OnBeforeShowListener;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

/**
 * Registered with SDKController both as an activity lifecycle listener and as an event listener
 * for screen and system events.
 */
public class RealtimeUiController extends ActivityChangeListener implements EventListener {
    private static final String TAG                       = RealtimeUiController.class.getSimpleName();

    /**
     * Weak so a finished activity can still be collected; it is null until the first resume and is
     * replaced on each later resume.
     */
    private WeakReference<Activity>               activityRef = null;
    /**
     * Copy-on-write lists let the loops below remove the element they are visiting, because
     * iterators walk a snapshot and never throw ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<InlineMessage>   inlineMessages;
    private CopyOnWriteArrayList<Tooltip>         bannerMessages;
    private CopyOnWriteArrayList<NudgeController> passiveNudges;

    /**
     * Onboarding flows are matched against activity class names through their label, which is the
     * campaign id of the flow's first step.
     */
    public CopyOnWriteArrayList<OnboardingFlow>   onboardingSteps;

    public  RealtimeUiController() {
        this.inlineMessages  = new CopyOnWriteArrayList<>();
        this.bannerMessages  = new CopyOnWriteArrayList<>();
        this.passiveNudges   = new CopyOnWriteArrayList<>();
        this.onboardingSteps = new CopyOnWriteArrayList<>();
    }

    /**
     * Script text fetched by loadSource; it stays null until a response with code 200 arrives, and
     * showWebMessage refuses to run while it is null.
     */
    private String source = null;

    /**
     * Any push or pop on the framework fragment back stack of the resumed activity clears every
     * tracked message.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener= new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            Logger.debug(getTag(), "onBackStackChanged");
            clearMessages();
        }

    };

    /**
     * Same behaviour for the androidx fragment back stack; it is attached only when the matching
     * flag was set by register.
     */
    private androidx.fragment.app.FragmentManager.OnBackStackChangedListener fragmentBackStackListener = new androidx.fragment.app.FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            Logger.debug(getTag(), "onBackStackChanged");
            clearMessages();
        }
    };

    /**
     * Set by register when androidx AppCompatActivity can be loaded; it gates the
     * AppCompatActivity branches in pause and resume.
     */
    private boolean hasSupportLibrary;
    /**
     * True after unregister and false after register; while true, onActivityResumed does nothing.
     */
    private boolean aborted;
    /**
     * Set by register when androidx FragmentActivity can be loaded.
     */
    private boolean hasAppCompatLibrary;

    public static String getTag() {
        return TAG;
    }

    /**
     * Detaches the listeners attached in onActivityResumed, so back-stack changes in a paused
     * activity no longer clear messages; each removal sits behind the same flag and type checks as
     * its add.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.removeOnBackStackChangedListener(backStackListener);
        }
        if (hasSupportLibrary) {
            if (activity instanceof AppCompatActivity) {
                AppCompatActivity supportFragmentActivity = (AppCompatActivity) activity;
                androidx.fragment.app.FragmentManager supportFragmentManager =
                        supportFragmentActivity.getSupportFragmentManager();
                if (supportFragmentManager!=null) {
                    supportFragmentManager.removeOnBackStackChangedListener(fragmentBackStackListener);
                }
            }
        }
        // An AppCompatActivity is also a FragmentActivity, so both branches can reach the same
        // support fragment manager.
        if (hasAppCompatLibrary) {
            if (activity instanceof FragmentActivity) {
                FragmentActivity supportFragmentActivity = (FragmentActivity) activity;
                androidx.fragment.app.FragmentManager supportFragmentManager =
                        supportFragmentActivity.getSupportFragmentManager();
                if (supportFragmentManager!=null) {
                    supportFragmentManager.removeOnBackStackChangedListener(fragmentBackStackListener);
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // After unregister the controller neither tracks activities nor prunes messages.
        if(!aborted) {
            if (activityRef != null)
                activityRef.clear();
            FragmentManager fragmentManager = activity.getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.addOnBackStackChangedListener(backStackListener);
            }
            if (hasSupportLibrary) {
                if (activity instanceof AppCompatActivity) {
                    AppCompatActivity supportFragmentActivity = (AppCompatActivity) activity;
                    androidx.fragment.app.FragmentManager supportFragmentManager =
                            supportFragmentActivity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        supportFragmentManager.addOnBackStackChangedListener(fragmentBackStackListener);
                    }
                }
            }
            if (hasAppCompatLibrary) {
                if (activity instanceof FragmentActivity) {
                    FragmentActivity supportFragmentActivity = (FragmentActivity) activity;
                    androidx.fragment.app.FragmentManager supportFragmentManager =
                            supportFragmentActivity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        supportFragmentManager.addOnBackStackChangedListener(fragmentBackStackListener);
                    }
                }
            }
            activityRef = new WeakReference<Activity>(activity);
            // Stored screen names are matched by equality or suffix: a stored "MainActivity"
            // matches "com.app.MainActivity", while a stored "Main" matches neither test.
            String screenName = activity.getClass().getName();

            {
                // Inline messages belonging to another screen are dismissed, dropped and free the
                // busy slot.
                for (InlineMessage message : inlineMessages) {
                    String campaignId = message.getActivityName();
                    if (!screenName.equals(campaignId) && !screenName.endsWith(campaignId)) {
                        message.dismiss();
                        inlineMessages.remove(message);
                        UIManager.getInstance().setBusy("IN_LINE", false);
                    }
                }

                // Flows whose label does not match the new screen are dismissed with argument 0,
                // where clearMessages passes 2 and the background event passes 1.
                for (final OnboardingFlow flow : onboardingSteps) {
                    String campaignId = flow.getLabel();
                    if (!screenName.equals(campaignId) && !screenName.endsWith(campaignId)) {
                        flow.dismiss(0);
                        onboardingSteps.remove(flow);
                        UIManager.getInstance().setBusy("IN_LINE", false);
                    }
                }

                // For tooltips of another screen this branch calls show() and then removes the
                // tooltip from the list.
                for (Tooltip tooltip : bannerMessages) {
                    String campaignId = tooltip.getCampaignId();
                    if (!screenName.equals(campaignId) && !screenName.endsWith(campaignId)) {
                        tooltip.show();
                        bannerMessages.remove(tooltip);
                        UIManager.getInstance().setBusy("IN_LINE", false);
                    }
                }
            }
        }
    }
    /**
     * Builds a tooltip from the spec. With an arrow, the stroke width is applied and a non-empty
     * secondary color replaces the arrow color set earlier. The tooltip is tracked only when
     * dismiss() returns true.
     */
    private void addBanner(final Context context, final InlineSpec spec, final String text) {
        Tooltip tooltip = new Tooltip(context, spec, text);
        tooltip.setCampaignId(spec.campaignId());
        tooltip.setShape(spec.shape());
        tooltip.setSubtitle(spec.subtitle());
        tooltip.setArrowColor(spec.arrowColor());
        tooltip.setShowArrow(spec.hasArrow());
        tooltip.setHelperVisible(spec.helperVisible());
        tooltip.setArrowWidth(spec.arrowWidth());
        if (spec.hasArrow()) {
            tooltip.setStrokeWidth(spec.strokeWidth());
            String secondaryColor = spec.secondaryColor();
            if (!secondaryColor.isEmpty())
                tooltip.setArrowColor(secondaryColor);
        }
        boolean show = tooltip.dismiss();
        if (show) {
            Logger.i(TAG, "Message will be shown");
            bannerMessages.add(tooltip);
        }
    }
    /**
     * Runs on a background thread after the spec's delay. Every early return frees the busy slot
     * that showInBackground set.
     */
    private void showMessage(final InlineSpec spec) {
        SDKController controller = SDKController.getInstance();
        final UIManager manager = UIManager.getInstance();
        try {
            final Context context;
            final String  screenName;
            // Without a live activity, only "inline" and "passive_nudge" specs can fall back to
            // the view supplied by the OnBeforeShowListener. They get an empty screen name, which
            // later makes the add methods reset the spec's state; other types get no context and
            // stop here.
            if (activityRef == null || activityRef.get() == null) {
                if (spec.type().equals("inline") || spec.type().equals("passive_nudge")) {
                    OnBeforeShowListener listener = UIManager.getInstance().getOnBeforeShowListener();
                    if (listener != null) {
                        View view = listener.getView();
                        context = view != null ? view.getContext() : null;
                        screenName = "";
                    } else {
                        context = null;
                        screenName = "";
                    }
                } else {
                    context = null;
                    screenName = "";
                }
            } else {
                // The referent can be collected between the null check above and this call, hence
                // the second check.
                Activity activity = activityRef.get();
                if (activity == null) {
                    manager.setBusy("IN_LINE", false);
                    return;
                }
                screenName = activity.getClass().getName();;
                // The application context is used rather than the activity itself.
                context    = activity.getApplicationContext();
            }
            if (context == null) {
                manager.setBusy("IN_LINE", false);
                return;
            }
            final String type = spec.type();
            // A null text means the target event had no campaign; resolveMessageText has already
            // freed the slot.
            final String text = resolveMessageText(spec);
            if (text == null) {
                manager.setBusy("IN_LINE", false);
                return;
            }

            // Swipe-gesture specs that still need async resolution defer the show until their
            // callback fires; all others are dispatched immediately.
            if (spec.gestureType().equals("swipe_gesture") && spec.needsAsyncResolve() && !spec.isResolved()) {
                spec.setCallback(new MessageCallback() {
                    @Override
                    public void onResolved() {
                        dispatchShow(spec, context, text, screenName, type);
                    }
                });
            } else {
                dispatchShow(spec, context, text, screenName, type);
            }
        } catch (Exception e) {
            manager.setBusy("IN_LINE", false);
            e.printStackTrace();
            controller.logException("ilh_show", e);
        }
    }

    /**
     * An empty screen name marks a message created from the OnBeforeShowListener view, and the
     * spec's state is reset first. The message is tracked only when show() returns true.
     */
    private void addInlineMessage(InlineSpec spec, Context context, String text, String screenName) {
        if(screenName.isEmpty())
            spec.resetState();
        InlineMessage message = new InlineMessage(text, spec, context);
        if (screenName.isEmpty())
            message.setCampaignId(screenName);
        else
            message.setCampaignId(spec.campaignId());
        boolean show = message.show();
        if (show) {
            Logger.i(TAG, "Message will be shown");
            inlineMessages.add(message);
        }
    }

    /**
     * Posts the element creation to the main thread with no delay. "inline" and "passive_nudge"
     * pick their own builders, and every other type becomes a tooltip. A spec that is not a
     * NudgeConfig fails the cast, and the catch frees the slot.
     */
    private void dispatchShow(final InlineSpec spec, final Context context, final String text, final String screenName, final String type) {
        final UIManager   uiManager  = UIManager.getInstance();
        SDKController     controller = SDKController.getInstance();
        controller.dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    switch (type) {
                        case "inline":
                            addInlineMessage(spec, context, text, screenName);
                            break;

                        case "passive_nudge":
                            addPassiveNudge((NudgeConfig) spec, context, text, screenName);
                            break;

                        default:
                            addBanner(context, spec, text);
                            break;
                    }
                } catch (Exception e) {
                    uiManager.setBusy("IN_LINE", false);
                    e.printStackTrace();
                    controller.logException("show", e);
                }
            }
        }, 0, true);
    }

    /**
     * Unlike the inline and banner paths, the nudge is tracked before refresh runs and whatever
     * refresh produces.
     */
    private void addPassiveNudge(NudgeConfig nudge, Context context, String text, String screenName) {
        if(screenName.isEmpty())
            nudge.resetState();
        NudgeController controller = new NudgeController(context, nudge, text);
        passiveNudges.add(controller);
        controller.refresh();
    }

    /**
     * Expects a non-empty list. The first step's delay schedules the whole flow, and its campaign
     * id becomes the label that onActivityResumed compares with screen names. The flow is built
     * with the SDK's context.
     */
    private void showOnboarding(final ArrayList<InlineSpec> specs, final String screenName, final String text) {
        SDKController controller = SDKController.getInstance();
        final InlineSpec first = specs.get(0);
        controller.dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    OnboardingFlow flow = new OnboardingFlow(SDKController.getInstance().getContext(), specs, screenName, text);
                    onboardingSteps.add(flow);
                    flow.setLabel(first.campaignId());
                    boolean show = flow.handleBackPress();
                    if(show) {
                        Logger.i(getTag(), "Onboarding steps will be shown");
                    }
                } catch (Exception e) { }
            }
        }, first.delayMillis());
    }

    /**
     * Called once per step, possibly from resolve callbacks in any order, and acts only when every
     * index is present. Example with size 3: steps 0 and 2 arrive first, giving 1 and then 2
     * entries, so nothing happens; step 1 resolves, the map reaches 3, and the list is built in
     * order 0, 1, 2.
     */
    private void onStepCollected(HashMap<Integer, InlineSpec> specMap, int size, String text, String screenName) {
        if (specMap.size() == size) {
            UIManager.getInstance().setBusy("IN_LINE", true);
            ArrayList<InlineSpec> specList = new ArrayList<>();
            for (int i=0;i<size;i++) {
                specList.add(specMap.get(i));
            }
            showOnboarding(specList, screenName, text);
        }
    }

    /**
     * Frees the busy slot immediately, then on the main thread dismisses and removes every element
     * of all four lists.
     */
    private void clearMessages() {
        UIManager.getInstance().setBusy("IN_LINE", false);
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                for (InlineMessage message : inlineMessages) {
                    message.dismiss();
                    inlineMessages.remove(message);
                }

                for (Tooltip tooltip : bannerMessages) {
                    tooltip.show();
                    bannerMessages.remove(tooltip);
                }

                for (NudgeController nudge : passiveNudges) {
                    nudge.dismiss();
                    passiveNudges.remove(nudge);
                }

                for (OnboardingFlow flow : onboardingSteps) {
                    flow.dismiss(2);
                    onboardingSteps.remove(flow);
                }
            }
        }, 0);
    }

    /**
     * Synchronized, and it returns early once a source is stored. A non-200 response only logs and
     * leaves source null, so a later call fetches again.
     */
    public synchronized void loadSource(String url) {
        if (this.source != null) return;
        SDKController.getInstance().getDataFromServer(url, new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                if(response.getCode() != 200) {
                    Logger.e(getTag(), "Failed get source", null);
                } else {
                    source = response.getResponseString();
                }
            }
        });
    }

    /**
     * The value is compared with a different field per kind: campaign id for inline messages, uuid
     * for tooltips, nudge name for nudges and flow id for flows. Matching inline messages,
     * tooltips and flows whose screen equals the given screen are kept, while matching nudges are
     * removed whatever their screen.
     */
    public void removeOtherMessages(final String screen, final String value) {
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                for (InlineMessage message : inlineMessages) {
                    if (message.getCampaignId().equals(value)) {
                        if(!message.getActivityName().equals(screen)) {
                            message.dismiss();
                            inlineMessages.remove(message);
                        }
                    }
                }

                for (Tooltip tooltip : bannerMessages) {
                    if (tooltip.getUuid().equals(value)) {
                        if (!tooltip.getCampaignId().equals(screen)) {
                            tooltip.show();
                            bannerMessages.remove(tooltip);
                        }
                    }
                }
                for (NudgeController nudge : passiveNudges) {
                    if (nudge.getNudgeName().equals(value)) {
                        nudge.dismiss();
                        passiveNudges.remove(nudge);
                    }
                }
                for (OnboardingFlow flow : onboardingSteps) {
                    if (flow.getFlowId().equals(value)) {
                        if(!flow.getLabel().equals(screen)) {
                            flow.dismiss(2);
                            onboardingSteps.remove(flow);
                        }
                    }
                }
            }
        }, 0);
    }
    /**
     * Starts from the default message. A spec with a target is looked up by event name, and by
     * screen too when its screen name is not blank; that screen name must be non-null for trim().
     * If the lookup fails but the session attributes contain the event, the target is reset and
     * the event name kept, and null is still returned.
     */
    public  String resolveMessageText(InlineSpec spec) {
        String message = spec.defaultMessage();
        if (spec.hasTarget()) {
            String eventName = spec.eventName();
            String screenName = spec.screenName();
            if (TextUtils.isEmpty(screenName.trim())) {
                message = UIManager.getInstance().getCampaignForEvent(eventName);
            } else {
                message = UIManager.getInstance().getCampaignForEventAndScreen(eventName, screenName);
            }
            if (message == null) {
                if (SDKController.getInstance().getSessionAttributes().has(eventName)) {
                    spec.resetTarget();
                    spec.setEventName(eventName);
                } else {
                    Logger.e(TAG, "Failed to find the app_event with name: " + eventName, null);
                    UIManager.getInstance().setBusy("IN_LINE", false);
                    return null;
                }
            }
        }
        return message;
    }
    /**
     * Clears aborted, subscribes to activity callbacks and to both event types, then probes for
     * the androidx classes that gate the support fragment-manager code in pause and resume.
     */
    public void register() {
        aborted = false;
        SDKController.getInstance().registerForActivityCallbacks(this);
        SDKController.getInstance().registerToEvent("scr_events", this);
        SDKController.getInstance().registerToEvent("system_events", this);
        try {
            Class.forName("androidx.appcompat.app.AppCompatActivity");
            hasSupportLibrary = true;
        } catch (ClassNotFoundException e) {
            try {
                Class.forName("androidx.appcompat.app.AppCompatActivity");
                hasSupportLibrary = true;
            } catch (ClassNotFoundException ex) {
            }
        }
        try {
            Class.forName("androidx.fragment.app.FragmentActivity");
            hasAppCompatLibrary = true;
        } catch (ClassNotFoundException e) {

        }
    }

    /**
     * Acts only when the first step is multi-step; otherwise the steps are ignored. Each step is
     * filed under its list index, immediately or on resolve, and the flow is shown once all are
     * collected.
     */
    public void showStepsInOrder(ArrayList<InlineSpec> steps, String screenName, String text) {
        InlineSpec first = steps.get(0);
        if (first.isMultiStep()) {
            final int size = steps.size();
            final HashMap<Integer,InlineSpec> specMap = new HashMap<>();
            for (int i=0; i<size; i++) {
                final InlineSpec step = steps.get(i);
                final int stepIndex = i;
                if (step.needsAsyncResolve() && !step.isResolved()) {
                    step.setCallback(new MessageCallback() {
                        @Override
                        public void onResolved() {
                            specMap.put(stepIndex, step);
                            onStepCollected(specMap, size, text, screenName);
                        }
                    });
                } else {
                    specMap.put(stepIndex, step);
                    onStepCollected(specMap, size, text, screenName);
                }

            }
        }
    }

    /**
     * Each precondition failure logs and returns: a loaded source, a non-empty view tag, a current
     * activity, a view with that tag that is a WebView, and JavaScript enabled on it.
     */
    public void showWebMessage(InlineSpec spec) {
        if (source ==  null) {
            Logger.e(TAG, "Failed to show, source is null", null);
            return;
        }
        String viewTag = spec.viewTag();
        if (TextUtils.isEmpty(viewTag)) {
            Logger.e(TAG, "Tag can't be empty or null", null);
            return;
        }
        Activity activity = ContextEvaluator.getInstance().getCurrentActivity();
        if (activity == null) {
            Logger.e(TAG, "Failed to show, activity is NULL", null);
            return;
        }
        View tagView = activity.getWindow().getDecorView().findViewWithTag(viewTag);
        if (!(tagView instanceof WebView)) {
            Logger.e(TAG, "Failed to show, Invalid View", null);
            return;
        }

        final WebView webView = (WebView) tagView;
        if (!webView.getSettings().getJavaScriptEnabled()) {
            Logger.e(TAG, "Failed to show, JS is not enabled for the WebView", null);
            return;
        }
        // The source is wrapped in an immediately invoked function so its top-level names stay out
        // of the page's global scope.
        StringBuilder builder = new StringBuilder().append("(function() {").append(" ").append(source).append(" ").append("})();");
        webView.evaluateJavascript(builder.toString(), null);
        // Builds the argument list, e.g. uuid abc, index 2, category x and tag t give 'abc', 2,
        // 'x', 't'; the call runs only when window.IxtelinRTM exists.
        StringBuilder sbr = new StringBuilder().append("'");
        sbr.append(spec.uuid().toString());
        sbr.append("'");
        sbr.append(", ");
        sbr.append(spec.index());
        sbr.append(", ");
        sbr.append("'").append(spec.category()).append("'");
        sbr.append(", ");
        sbr.append("'").append(spec.tagName()).append("'");
        String str = sbr.toString();
        builder = new StringBuilder().append("javascript:");
        builder.append("window.IxtelinRTM&&window.IxtelinRTM.show(");
        builder.append(str);
        builder.append(");");
        webView.evaluateJavascript(builder.toString(), null);
    }
    /**
     * Sets aborted so resumes are ignored, stops receiving system events and clears every tracked
     * message.
     */
    public void unregister() {
        aborted = true;
        SDKController.getInstance().deregisterFromEvent("system_events", this);
        clearMessages();
    }

    /**
     * The slot is marked busy before the delay, so it already reads as busy while the show is
     * waiting; showMessage frees it on each failure path.
     */
    public void showInBackground(final InlineSpec spec) {
        UIManager.getInstance().setBusy("IN_LINE", true);
        final Runnable showRunnable = new Runnable() {
            @Override
            public void run() {
                showMessage(spec);
            }
        };
        SDKController.getInstance().dispatchToBackgroundThread(showRunnable, spec.delayMillis());
    }

    /**
     * UIManager state is reset whenever an activity is created.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        UIManager.getInstance().reset();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // UIManager state is reset again whenever an activity is destroyed.
        UIManager.getInstance().reset();
    }

    /**
     * A screen event clears every message. A BACKGROUND system event dismisses only onboarding
     * flows, with argument 1, and leaves the other kinds in place.
     */
    @Override
    public void onEvent(BaseIxtelinEvent e) {
        if (e.getEventType().equals("scr_events")) {
            clearMessages();
        } else {
            if (e.getEventType().equals("system_events")) {
                if (e.getEventName().equals("BACKGROUND")) {
                    SDKController.getInstance().dispatchToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            for (OnboardingFlow flow : onboardingSteps) {
                                flow.dismiss(1);
                                onboardingSteps.remove(flow);
                            }
                        }
                    }, 0);

                }
            }
        }
    }
}

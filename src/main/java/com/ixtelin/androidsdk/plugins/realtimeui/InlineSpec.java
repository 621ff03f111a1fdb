package com.ixtelin.androidsdk.plugins.realtimeui;

import com.ixtelin.androidsdk.plugins.realtimeui.config.ConfigEntry;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ActionConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One in-line message (tooltip, in-line view, passive nudge, web message or one step of an
 * onboarding flow) as configured on the server:
 * <pre>
 * { "_id": uuid, "enabled": true, "type": display type, "meta": { "name": .., "type": .. },
 *   "terminate_info": { "auto_dismiss": .., "duration": .. }, "triggers": [ .. ], "ui": { .. } }
 * </pre>
 * The accessors read the "ui" object; an onboarding step reads its own entry of "ui"."steps".
 */
public class InlineSpec {

    private final JSONObject message;
    private final JSONObject ui;
    private final JSONObject terminateInfo;
    private final int index;
    private final int stepCount;

    private boolean hasTarget;
    private String eventName;
    private boolean fixedPosition;
    private volatile boolean resolved;
    private MessageCallback callback;

    public InlineSpec(JSONObject message) {
        this(message, null, 0, 1);
    }

    /**
     * A step of a multi step message: the step's own ui entries win over the message's ui.
     */
    public InlineSpec(JSONObject message, JSONObject step, int index, int stepCount) {
        this.message = message;
        this.index = index;
        this.stepCount = stepCount;
        JSONObject base = message.optJSONObject("ui");
        if (base == null) {
            base = new JSONObject();
        }
        JSONObject merged = base;
        if (step != null) {
            try {
                merged = new JSONObject(base.toString());
                merged.remove("steps");
                JSONArray names = step.names();
                for (int i = 0; names != null && i < names.length(); i++) {
                    String key = names.getString(i);
                    merged.put(key, step.get(key));
                }
                // the counter label shows "<step>/<steps>"
                JSONObject counter = merged.optJSONObject("counter");
                if (counter != null && counter.optString("text", "").isEmpty()) {
                    counter.put("text", (index + 1) + "/" + stepCount);
                }
            } catch (JSONException e) {
                merged = base;
            }
        }
        this.ui = merged;
        JSONObject terminate = message.optJSONObject("terminate_info");
        this.terminateInfo = terminate != null ? terminate : new JSONObject();
        JSONObject target = ui.optJSONObject("target_event");
        this.hasTarget = target != null;
        this.eventName = target != null ? target.optString("name", "") : "";
        this.fixedPosition = ui.optBoolean("fixed_position", false);
        this.resolved = !needsAsyncResolve();
    }

    private JSONObject part(String name) {
        JSONObject part = ui.optJSONObject(name);
        return part != null ? part : new JSONObject();
    }

    private ConfigEntry entry(String name) {
        JSONObject json = ui.optJSONObject(name);
        return json != null ? new ConfigEntry(json) : null;
    }

    // identity

    public String uuid() {
        return message.optString("_id", "");
    }

    public String getUuid() {
        return uuid();
    }

    /** Name of the message (its campaign). */
    public String getCampaignId() {
        JSONObject meta = message.optJSONObject("meta");
        return meta != null ? meta.optString("name", "") : "";
    }

    /** Activity (screen) the message belongs to. */
    public String campaignId() {
        return ui.optString("activity", "");
    }

    /** Display type: "inline", "passive_nudge", "onboarding", "web", anything else is a tooltip. */
    public String type() {
        return message.optString("type", "");
    }

    public String getDisplayMode() {
        return type();
    }

    public JSONObject getData() {
        return ui;
    }

    public int index() {
        return index;
    }

    public boolean isMultiStep() {
        return stepCount > 1 || "onboarding".equals(type());
    }

    // target

    /** Id (resource entry name) of the target view. */
    public String defaultMessage() {
        return ui.optString("view_id", "");
    }

    /** The target view id is read from an app event rather than configured. */
    public boolean hasTarget() {
        return hasTarget;
    }

    public String eventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String screenName() {
        return part("target_event").optString("activity", "");
    }

    public void resetTarget() {
        hasTarget = false;
    }

    public String getTargetClassName() {
        return ui.optString("view_class", "");
    }

    public String getTargetPath() {
        return getTargetClassName();
    }

    public String getBoundsKey() {
        return ui.optString("bounds_key", "");
    }

    public boolean isFixedPosition() {
        return fixedPosition;
    }

    /**
     * No activity is at hand (a host view supplies the context): the message is placed by the
     * bounds the host stored in the session attributes instead of by finding its target view.
     */
    public void resetState() {
        fixedPosition = true;
    }

    public boolean isUseWindowLocation() {
        return ui.optBoolean("window_location", false);
    }

    public long getRemainingTime() {
        return ui.optLong("find_timeout", -1);
    }

    public long getRetryInterval() {
        return ui.optLong("find_interval", 2000);
    }

    public long delayMillis() {
        return ui.optLong("delay", 0);
    }

    public ArrayList<ActionConfig> getTriggers() {
        ArrayList<ActionConfig> triggers = new ArrayList<>();
        JSONArray array = message.optJSONArray("triggers");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject trigger = array.optJSONObject(i);
            if (trigger != null) {
                triggers.add(new ActionConfig(trigger));
            }
        }
        return triggers;
    }

    // asynchronous content (images fetched before the message is shown)

    public boolean needsAsyncResolve() {
        JSONArray images = ui.optJSONArray("images");
        return images != null && images.length() > 0;
    }

    public JSONArray getImages() {
        JSONArray images = ui.optJSONArray("images");
        return images != null ? images : new JSONArray();
    }

    /** The image at the url has been fetched to the file: the content loads it from there. */
    public void useLocalImage(String url, String path) {
        JSONObject primary = ui.optJSONObject("primary");
        if (primary != null) {
            try {
                primary.put("html", primary.optString("html", "").replace(url, "file://" + path));
            } catch (JSONException ignored) {
            }
        }
    }

    public boolean isResolved() {
        return resolved;
    }

    public synchronized void setCallback(MessageCallback callback) {
        this.callback = callback;
        if (resolved && callback != null) {
            this.callback = null;
            callback.onResolved();
        }
    }

    public void setResolved() {
        MessageCallback pending;
        synchronized (this) {
            resolved = true;
            pending = callback;
            callback = null;
        }
        if (pending != null) {
            pending.onResolved();
        }
    }

    // layout

    public String gestureType() {
        return getInlineType();
    }

    /** "overlay", "swipe_gesture" or empty for a view anchored to its target. */
    public String getInlineType() {
        return ui.optString("layout_type", "");
    }

    public String getPosition() {
        return ui.optString("position", "auto");
    }

    public String getEdge() {
        return ui.optString("edge", "").toUpperCase();
    }

    public String getAlignment() {
        return ui.optString("alignment", "center");
    }

    /** Color of the highlight / indicator. */
    public String getCategory() {
        return ui.optString("color", "#000000");
    }

    public String category() {
        return ui.optString("category", "");
    }

    public double getOpacity() {
        return ui.optDouble("opacity", 0.8);
    }

    public boolean isWalkThrough() {
        return ui.optBoolean("walk_through", false);
    }

    public boolean isAutoDismiss() {
        return terminateInfo.optBoolean("auto_dismiss", false);
    }

    public long getAutoDismissDelay() {
        return isAutoDismiss() ? terminateInfo.optLong("duration", 0) : 0;
    }

    public boolean isDismissOnOutsideTouch() {
        return ui.optBoolean("dismiss_outside_touch", true);
    }

    public String getTemplateId() {
        return ui.optString("template_id", "");
    }

    public String getTemplateName() {
        return ui.optString("template_name", "");
    }

    // primary content

    public boolean isPrimaryEnabled() {
        return part("primary").optBoolean("enabled", ui.has("primary"));
    }

    public ConfigEntry getPrimaryContent() {
        JSONObject content = part("primary").optJSONObject("content");
        return content != null ? new ConfigEntry(content) : null;
    }

    public String getPrimaryContentValue() {
        return part("primary").optString("html", "");
    }

    public String getPrimaryAction() {
        return part("primary").optString("action", "");
    }

    public int getPrimaryIndex() {
        return part("primary").optInt("index", 0);
    }

    public String getPrimaryDescription() {
        return part("primary").optString("description", "");
    }

    public String getPrimaryTitle() {
        return part("primary").optString("title", "");
    }

    public boolean isAsync() {
        return part("primary").optBoolean("async", false);
    }

    public ExitBehavior getPrimaryBehavior() {
        return behavior(part("primary").optJSONObject("behavior"));
    }

    // secondary content (the helper text)

    public boolean isSecondaryEnabled() {
        return part("secondary").optBoolean("enabled", ui.has("secondary"));
    }

    public ConfigEntry getSecondaryContent() {
        JSONObject content = part("secondary").optJSONObject("content");
        return content != null ? new ConfigEntry(content) : null;
    }

    public String getSecondaryContentValue() {
        return part("secondary").optString("text", "");
    }

    public boolean isHtmlEnabled() {
        return part("secondary").optBoolean("is_html", false);
    }

    /** Text color of the helper text. */
    public String getSubtitle() {
        return part("secondary").optString("color", "#FFFFFF");
    }

    /** Text size (sp) of the helper text. */
    public int getPriority() {
        return part("secondary").optInt("size", 16);
    }

    /** Text style of the helper text: normal, bold, italic, bold_italic. */
    public String getLabel() {
        return part("secondary").optString("style", "normal");
    }

    /** Font of the helper text: a family name or an asset path. */
    public String getIconName() {
        return part("secondary").optString("font", "");
    }

    public boolean isDismissOnTap() {
        return part("secondary").optBoolean("dismiss_on_tap", false);
    }

    public ExitBehavior getSecondaryBehavior() {
        return behavior(part("secondary").optJSONObject("behavior"));
    }

    private ExitBehavior behavior(JSONObject json) {
        ExitBehavior behavior = new ExitBehavior();
        try {
            behavior.parse(json);
        } catch (JSONException ignored) {
        }
        return behavior;
    }

    public ArrayList<ButtonData> getButtons() {
        ArrayList<ButtonData> buttons = new ArrayList<>();
        JSONArray array = ui.optJSONArray("buttons");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject button = array.optJSONObject(i);
            if (button != null) {
                buttons.add(new ButtonData(button));
            }
        }
        return buttons;
    }

    // tooltip

    public String shape() {
        return ui.optString("shape", "rectangle");
    }

    public String subtitle() {
        return ui.optString("subtitle", "");
    }

    public boolean hasArrow() {
        return ui.optBoolean("arrow", false);
    }

    public String arrowColor() {
        return ui.optString("arrow_color", "#FFFFFF");
    }

    public String secondaryColor() {
        return ui.optString("arrow_secondary_color", "");
    }

    public int arrowWidth() {
        return ui.optInt("arrow_width", 20);
    }

    public int strokeWidth() {
        return ui.optInt("stroke_width", 5);
    }

    public boolean helperVisible() {
        return ui.optBoolean("helper", true);
    }

    // web message (shown by the page's own script in a WebView of the app)

    public String viewTag() {
        return ui.optString("view_tag", "");
    }

    public String tagName() {
        return ui.optString("tag_name", "");
    }

    // onboarding

    public JSONObject getDisplayConfig() {
        return ui.optJSONObject("display");
    }

    public String getTransition() {
        return ui.optString("transition", "fade_out");
    }

    public long getTransitionDuration() {
        return ui.optLong("transition_duration", 300);
    }

    public double getFadeAlpha() {
        return ui.optDouble("fade_alpha", 0);
    }

    public float getCornerRadiusX() {
        return (float) ui.optDouble("corner_rx", 7.2);
    }

    public float getCornerRadiusY() {
        return (float) ui.optDouble("corner_ry", 7.2);
    }

    public ConfigEntry getCloseConfig() {
        return entry("close");
    }

    public ConfigEntry getPrevConfig() {
        return entry("prev");
    }

    public ConfigEntry getNextConfig() {
        return entry("next");
    }

    public ConfigEntry getCounterConfig() {
        return entry("counter");
    }
}

package com.ixtelin.androidsdk.plugins.realtimeui;

import android.graphics.Point;

import org.json.JSONObject;

/**
 * An HTML in-app message: shown in a pop-up at the top or bottom of the screen, or full screen in
 * {@link com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities.HtmlActivity}.
 */
public class InAppConfig {

    private final JSONObject message;
    private final JSONObject ui;

    public InAppConfig(JSONObject message) {
        this.message = message;
        JSONObject ui = message.optJSONObject("ui");
        this.ui = ui != null ? ui : new JSONObject();
    }

    public String getConfigId() {
        return message.optString("_id", "");
    }

    public String getMessageName() {
        JSONObject meta = message.optJSONObject("meta");
        return meta != null ? meta.optString("name", "") : "";
    }

    public String getCampaignId() {
        return getConfigId();
    }

    public String getCampaignHash() {
        return getMessageName();
    }

    /** HTML of the message, or the URL to load. */
    public String getContent() {
        return ui.optString("html", "");
    }

    /** "TOP", "BOTTOM" or "FULL". */
    public String getDisplayType() {
        return ui.optString("display_type", "FULL").toUpperCase();
    }

    /** Width and height in percent of the screen, 0 for the default. */
    public Point getViewSpec() {
        return new Point(ui.optInt("width", 0), ui.optInt("height", 0));
    }

    public boolean isAnimationEnabled() {
        return ui.optBoolean("animation", true);
    }

    public long getAnimationDuration() {
        return ui.optLong("animation_duration", 300);
    }

    public boolean isDismissOnOutsideTouch() {
        return ui.optBoolean("dismiss_outside_touch", true);
    }

    public boolean isDimBackground() {
        return ui.optBoolean("dim_background", false);
    }

    public double getDimAmount() {
        return ui.optDouble("dim_amount", 0.5);
    }

    public long getAutoDismissDelay() {
        JSONObject terminate = message.optJSONObject("terminate_info");
        if (terminate == null || !terminate.optBoolean("auto_dismiss", false)) {
            return 0;
        }
        return terminate.optLong("duration", 0);
    }
}

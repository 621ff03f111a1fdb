package com.ixtelin.androidsdk.plugins.realtimeui;

import org.json.JSONObject;

/**
 * A passive nudge: a pulsing dot, or an icon, drawn beside its target view.
 */
public class NudgeConfig extends InlineSpec {

    public NudgeConfig(JSONObject message) {
        super(message);
    }

    private JSONObject nudge() {
        JSONObject nudge = getData().optJSONObject("nudge");
        return nudge != null ? nudge : new JSONObject();
    }

    public boolean isIconMode() {
        return nudge().optBoolean("icon_mode", false);
    }

    public int getAnimationDuration() {
        return nudge().optInt("duration", 700);
    }

    public int getRepeatCount() {
        return nudge().optInt("repeat", 5);
    }

    public String getAnimationType() {
        return nudge().optString("animation", "bounce");
    }

    public double getIconWidth() {
        return nudge().optDouble("width", 8);
    }

    public double getIconHeight() {
        return nudge().optDouble("height", 8);
    }
}

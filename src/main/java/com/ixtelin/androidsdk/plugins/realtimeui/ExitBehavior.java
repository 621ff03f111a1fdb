package com.ixtelin.androidsdk.plugins.realtimeui;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Insets (in dp) applied around a clickable element of an in-line message, e.g. the helper text
 * padding or the extra touch area of an onboarding highlight ("d_pad").
 */
public class ExitBehavior {

    private boolean enabled;
    private double left;
    private double top;
    private double right;
    private double bottom;

    public void parse(JSONObject json) throws JSONException {
        if (json == null) {
            enabled = false;
            return;
        }
        enabled = json.optBoolean("enabled", false);
        left = json.optDouble("left", 0);
        top = json.optDouble("top", 0);
        right = json.optDouble("right", 0);
        bottom = json.optDouble("bottom", 0);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public double getLeft() {
        return left;
    }

    public double getTop() {
        return top;
    }

    public double getRight() {
        return right;
    }

    public double getBottom() {
        return bottom;
    }
}

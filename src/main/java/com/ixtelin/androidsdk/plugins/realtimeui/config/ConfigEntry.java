package com.ixtelin.androidsdk.plugins.realtimeui.config;

import org.json.JSONObject;

/**
 * One configured piece of an in-line message: either a content entry (HTML template or a script
 * evaluated by the context evaluator) or a text label (onboarding close / previous / next / counter).
 */
public class ConfigEntry {

    private final JSONObject json;

    public ConfigEntry(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    /** "s" for a script whose result is the content, anything else for a template. */
    public String getType() {
        return json.optString("type", "");
    }

    /** Script metadata: "cmds" (the script) and "vmap" (its variables). */
    public JSONObject getMetadata() {
        JSONObject metadata = json.optJSONObject("metadata");
        return metadata != null ? metadata : new JSONObject();
    }

    /** View model of the template: attribute name to view id. */
    public JSONObject getTemplate() {
        return json.optJSONObject("template");
    }

    /** Text used when the template resolves no attribute. */
    public String getParams() {
        return json.optString("params", "");
    }

    public String getText() {
        return json.optString("text", "");
    }

    public boolean isHtml() {
        return json.optBoolean("is_html", false);
    }

    public String getTextColor() {
        return json.optString("color", "#FFFFFF");
    }

    public String getFont() {
        return json.optString("font", "");
    }

    public String getStyle() {
        return json.optString("style", "normal");
    }

    public int getTextSize() {
        return json.optInt("size", 14);
    }

    /** Background color of the label, null when the label has no background. */
    public String getBackgroundColor() {
        String color = json.optString("bg_color", "");
        return color.isEmpty() ? null : color;
    }

    public float getCornerRadius() {
        return (float) json.optDouble("corner_radius", 0);
    }

    public float getVerticalMargin() {
        return (float) json.optDouble("margin_v", 0);
    }

    public float getHorizontalMargin() {
        return (float) json.optDouble("margin_h", 0);
    }

    public float getTopMargin() {
        return (float) json.optDouble("margin_top", 20);
    }
}

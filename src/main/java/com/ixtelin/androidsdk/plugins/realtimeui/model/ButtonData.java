package com.ixtelin.androidsdk.plugins.realtimeui.model;

import android.graphics.Color;

import org.json.JSONObject;

/**
 * One button of an in-line message: its text style, background, content id and action.
 */
public class ButtonData {

    private final int id;
    private final int backgroundColor;
    private final TextConfig textConfig;
    private final Content content;
    private final ExecutionAction action;

    public ButtonData(JSONObject json) {
        id = json.optInt("id", 0);
        int color;
        try {
            color = Color.parseColor(json.optString("color", "#00000000"));
        } catch (IllegalArgumentException e) {
            color = Color.TRANSPARENT;
        }
        backgroundColor = color;
        JSONObject text = json.optJSONObject("text");
        textConfig = new TextConfig(text != null ? text : new JSONObject());
        content = new Content(json.optString("value", String.valueOf(id)));
        JSONObject actionJson = json.optJSONObject("action");
        action = actionJson != null ? new ExecutionAction(actionJson) : null;
    }

    public int getId() {
        return id;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public TextConfig getTextConfig() {
        return textConfig;
    }

    public Content getContent() {
        return content;
    }

    public ExecutionAction getAction() {
        return action;
    }

    public static class TextConfig {
        private final JSONObject json;

        TextConfig(JSONObject json) {
            this.json = json;
        }

        public String getText() {
            return json.optString("text", "");
        }

        public String getColor() {
            return json.optString("color", "#FFFFFF");
        }

        public String getFontFamily() {
            return json.optString("font_family", "sans-serif");
        }

        public String getStyle() {
            return json.optString("style", "normal");
        }

        public float getSize() {
            return (float) json.optDouble("size", 14);
        }
    }

    /** Element id of the button, used in the name of its click event. */
    public static class Content {
        private final String value;

        Content(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}

package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "Show this message": dispatched on the SDK's EventBus under the message's type, for the UI plugin
 * registered to that type. Not stored.
 */
public class MessageEvent extends BaseIxtelinEvent {

    private final String type;
    private final String name;
    private final JSONObject data = new JSONObject();

    /**
     * @param type the message's type (its configuration's meta.type)
     * @param id   the message's id (its configuration's _id)
     * @param name what made it show ("Preview", the trigger ...)
     */
    public MessageEvent(String type, String id, String name) {
        this.type = type;
        this.name = name;
        try {
            data.put("type", type);
            data.put("_id", id);
            data.put("name", name);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public JSONObject getJSONData() {
        return data;
    }

    @Override
    public String getEventType() {
        return type;
    }

    @Override
    public String getEventName() {
        return name;
    }

    @Override
    public boolean isStorable() {
        return false;
    }
}

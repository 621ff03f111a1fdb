package com.ixtelin.androidsdk.core.models;

import org.json.JSONObject;

/**
 * An event of the SDK's EventBus. Its type ("app_events", "system_events", "cfg_dl" ...) picks the
 * listeners; storable events are also saved and sent in chunks.
 */
public abstract class BaseIxtelinEvent implements IDataStorable {

    @Override
    public abstract JSONObject getJSONData();

    public abstract String getEventType();

    public String getEventName() {
        JSONObject data = getJSONData();
        return data == null ? "" : data.optString("name", "");
    }

    public boolean isStorable() {
        return true;
    }
}

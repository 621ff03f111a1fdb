package com.ixtelin.androidsdk.core.models;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An incident (crash, custom error) sent in the chunk's "incidents".
 */
public class Observation extends BaseIxtelinEvent {

    private final String incidentType;
    private final JSONObject data = new JSONObject();

    /**
     * @param tick the SDK tick of the incident
     * @param time seconds into the session
     */
    public Observation(String incidentType, long tick, double time) {
        this.incidentType = incidentType;
        try {
            data.put("incident_type", incidentType);
            data.put("incident_id", UUID.randomUUID().toString());
            data.put("tick", tick);
            data.put("time", time);
            data.put("time_of_occurrence", time);
            data.put("timestamp", System.currentTimeMillis());
            data.put("incident_specific_details", new JSONObject());
        } catch (JSONException ignored) {
        }
    }

    public void setIncidentSpecificDetails(JSONObject details) {
        try {
            data.put("incident_specific_details", details == null ? new JSONObject() : details);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public JSONObject getJSONData() {
        return data;
    }

    @Override
    public String getEventType() {
        return "incidents";
    }

    @Override
    public String getEventName() {
        return incidentType;
    }
}

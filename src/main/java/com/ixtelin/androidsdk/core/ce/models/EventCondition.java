/*
 * Holds one event condition read from JSON: a nested trigger with its own event type, activity,
 * details and time bounds, plus the condition's own details, count rule, time bounds and combine
 * operator. Callers construct an instance, call parseJson, then read the parts back through the
 * getters. A parse failure is logged and reported as false instead of being thrown.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.SDKController;

import org.json.JSONException;
import org.json.JSONObject;

public class EventCondition {

    private Trigger trigger;
    public String eventType;
    public String activity;
    public String combineOperator;
    private EventDetails details;
    private CountConfig countConfig;
    private TimeBounds timeBounds;
    public double weight;

    /**
     * Both start as "" and stay "" when the JSON omits pre_op or post_op.
     */
    public String preOp, postOp;

    /**
     * Both keys are required; a missing or non-numeric value throws JSONException up to the
     * caller's parseJson.
     */
    public class TimeBounds {
        public double lower;
        public double upper;
        public void parseJson(JSONObject json) throws JSONException {
            lower = json.getDouble("lower");
            upper = json.getDouble("upper");
        }
    }


    public class Trigger {
        public EventDetails details;
        public TimeBounds timeBounds;
        public String eventType;
        public String activity;
        public double weight;


        /**
         * Sub-objects are created up front so parseJson can fill them in place and the getters
         * never hand back null.
         */
        public Trigger() {
            details = new EventDetails();
            timeBounds = new TimeBounds();
        }

        public JSONObject getDetailsJson() {
            return details.detailsJson;
        }

        public void parseJson(JSONObject json) throws JSONException {
            eventType = json.getString("event_type");
            activity = json.getString("activity");
            details.parseJson(json.getJSONObject("details"));
            timeBounds.parseJson(json.getJSONObject("time_bounds"));
        }

        public String getDetailsType() {
            return details.type;
        }

    }

    public EventCondition() {
        trigger = new Trigger();
        details = new EventDetails();
        countConfig = new CountConfig();
        timeBounds = new TimeBounds();
        // This default lasts only until a successful parse, because combine_operator is a required
        // key.
        this.combineOperator = "AND";
        preOp = "";
        postOp = "";
    }


    public JSONObject getDetailsJson() {
        return details.detailsJson;
    }

    public class CountConfig {
        private int count;
        private String operator;

        public void parseJson(JSONObject json) throws JSONException {
            this.count = json.getInt("count");
            this.operator = json.getString("operator");
        }
    }

    /**
     * Keys are read in order and the first missing required key stops the parse, so earlier fields
     * keep their new values; for example, with count_config absent, trigger and details are
     * already filled but eventType is still null.
     */
    public boolean parseJson(JSONObject json) {
        try
        {
            trigger.parseJson(json.getJSONObject("trigger"));
            details.parseJson(json.getJSONObject("details"));
            countConfig.parseJson(json.getJSONObject("count_config"));
            timeBounds.parseJson(json.getJSONObject("time_bounds"));
            this.eventType = json.getString("event_type");
            this.activity = json.getString("activity");
            this.combineOperator = json.getString("combine_operator");
            this.preOp = json.optString("pre_op");
            this.postOp = json.optString("post_op");
            // Only checked to be an int; the value is not kept
            if(json.has("sequence")) json.getInt("sequence");

            return true;
        }
        catch (JSONException e)
        {
            // Failures are logged under the "cnd_init" tag through the shared SDKController
            // instance.
            SDKController.getInstance().logException("cnd_init", e);
            return false;
        }

    }

    /**
     * Before count_config is parsed this returns 0, and getOperator returns null.
     */
    public int getCount() {
        return countConfig.count;
    }

    public String getOperator() {
        return countConfig.operator;
    }

    public String getDetailsType() {
        return details.type;
    }

    /**
     * Returns the held object itself, so changes made by the caller show up in this condition.
     */
    public TimeBounds getTimeBounds() {
        return timeBounds;
    }

    public Trigger getTrigger() {
        return trigger;
    }

}

/*
 * Subscribes to app, navigation and clt events through SDKController and records each one as a
 * {date, operand} JSON object, where operand is the event name. The object goes through
 * DataHandler.queueUserInfo, so the insert happens asynchronously. register() must be called
 * before any events arrive.
 */
package com.ixtelin.androidsdk.core.localstore;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.DateTimeUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LifecycleManager implements EventListener {


    /**
     * Keeps repeated register() calls from subscribing this listener more than once.
     */
    private boolean registered;

    public LifecycleManager() {

    }

    public void register() {
        if (!registered) {
            SDKController sdkController = SDKController.getInstance();
            sdkController.registerToEvent("app_events",
                    this);
            sdkController.registerToEvent("navigation_events",
                    this);
            sdkController.registerToEvent("clt_events", this);
            registered = true;
        }
    }

    @Override
    public void onEvent(BaseIxtelinEvent ixtelinEvent) {
        SDKController sdkController = SDKController.getInstance();
        DateTimeUtils dateTimeUtils = sdkController.getDateTimeUtils();
        // The current time is turned into a day string and back, so the stored value depends only
        // on that day string and is shared by all events with the same string.
        String day = dateTimeUtils.getDateString(new Date());
        long date = dateTimeUtils.getTimeFromDate(day);
        // Event types other than the three subscribed ones are ignored.
        switch (ixtelinEvent.getEventType()) {
            case "app_events":
            case "navigation_events":
            case "clt_events":
                storeEvent(ixtelinEvent, date);
                break;
        }
    }

    private void storeEvent(BaseIxtelinEvent ixtelinEvent, long date) {
        try {
            String eventName = ixtelinEvent.getEventName();
            JSONObject jobj = new JSONObject();
            jobj.put("date", date);
            jobj.put("operand", eventName);
            SDKController.getInstance()
                    .getDataHandler().queueUserInfo(jobj);
        } catch (JSONException e) {
        }
    }
}

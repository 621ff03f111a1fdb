package com.ixtelin.androidsdk.core.models;

import org.json.JSONObject;

/**
 * Something the SDK stores and sends as JSON.
 */
public interface IDataStorable {

    JSONObject getJSONData();
}

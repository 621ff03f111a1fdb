/*
 * Callback contract that delivers a JSONObject on success, or a failure signal carrying no
 * details.
 */
package com.ixtelin.androidsdk.core;

import org.json.JSONObject;

public interface IxtelinDataCallback {
  void onSuccess(JSONObject data);
  
  void onFailure();
}

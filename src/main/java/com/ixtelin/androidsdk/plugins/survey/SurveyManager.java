package com.ixtelin.androidsdk.plugins.survey;

import android.os.SystemClock;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the answers of a survey to the server.
 */
public class SurveyManager {

    private static final String TAG = SurveyManager.class.getSimpleName();
    private static final String RESPONSE_URL =
            "https://server.example/v2/sync/<app-id>/survey-response?platform=android&userId=<user-id>";

    private static SurveyManager instance;

    private SurveyManager() {
    }

    public static synchronized SurveyManager getInstance() {
        if (instance == null) {
            instance = new SurveyManager();
        }
        return instance;
    }

    /**
     * @param response  "survey_id" and the "responses" of the answered questions
     * @param startTime {@link SystemClock#elapsedRealtime()} when the survey was shown
     * @param completed whether the user got to the end of the survey
     */
    public void submitResponse(JSONObject response, long startTime, boolean completed) {
        final SDKController controller = SDKController.getInstance();
        try {
            response.put("completed", completed);
            response.put("time_taken", SystemClock.elapsedRealtime() - startTime);
            response.put("timestamp", System.currentTimeMillis());
            response.put("session_id", controller.getSessionId());
        } catch (JSONException e) {
            controller.logException("srv_res", e);
            return;
        }
        String url = app.di.ServerSetting.url(RESPONSE_URL).replace("<app-id>", controller.getApplicationID())
                .replace("<user-id>", controller.getDeviceID());
        controller.postDataToServer(response.toString(), url, new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse networkResponse) {
                if (networkResponse.getCode() == 200) {
                    Logger.d(TAG, "Survey response submitted");
                } else {
                    Logger.e(TAG, "Failed to submit survey response: " + networkResponse.getCode(), null);
                }
            }
        });
    }
}

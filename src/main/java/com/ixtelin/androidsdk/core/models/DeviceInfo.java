package com.ixtelin.androidsdk.core.models;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;

import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device, sent as "device_info". Its id is made once per install and kept in the SDK's
 * preferences; the push registration token is read back from the saved "apx_device" file.
 */
public class DeviceInfo {

    private String id = "";
    private String registrationToken = "";
    private int widthPx, heightPx, dpi;
    private float density = 1f;
    private String locale = "";

    public void init(Context context) {
        SDKController sdk = SDKController.getInstance();
        id = sdk.getString("device_id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            sdk.putString("device_id", id);
        }
        JSONObject saved = Utilities.getJsonDataFromFile(sdk.getFilesDirPath() + "apx_device");
        if (saved != null) {
            registrationToken = saved.optString("device_registration_token", registrationToken);
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        widthPx = metrics.widthPixels;
        heightPx = metrics.heightPixels;
        dpi = metrics.densityDpi;
        density = metrics.density > 0 ? metrics.density : 1f;
        locale = Locale.getDefault().toString();
    }

    public String getId() {
        return id;
    }

    public void setRegistrationToken(String token) {
        registrationToken = token == null ? "" : token;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("platform", "android");
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("api_level", Build.VERSION.SDK_INT);
            json.put("hardware_model", Build.MODEL);
            json.put("manufacturer", Build.MANUFACTURER);
            json.put("locale", locale);
            json.put("device_registration_token", registrationToken);
            json.put("dpi", dpi);
            JSONObject dimensions = new JSONObject();
            dimensions.put("width", Math.round(widthPx / density));
            dimensions.put("height", Math.round(heightPx / density));
            json.put("dimensions", dimensions);
            JSONObject pixels = new JSONObject();
            pixels.put("width", widthPx);
            pixels.put("height", heightPx);
            json.put("dimensions_in_pixels", pixels);
        } catch (JSONException ignored) {
        }
        return json;
    }
}

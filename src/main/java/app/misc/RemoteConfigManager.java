package app.misc;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.velverex.creator.R;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RemoteConfigManager {
    public n.h.c.b0.f remoteConfig;

    public RemoteConfigManager() {
        n.h.c.h firebaseApp = n.h.c.h.c();
        firebaseApp.a();
        remoteConfig = firebaseApp.d_2.a(n.h.c.b0.m_2.class).b("firebase");
        n.h.c.b0.h settingsBuilder = new n.h.c.b0.h();
        settingsBuilder.a(21600000L);
        n.h.c.b0.i settings = new n.h.c.b0.i(settingsBuilder, null);
        n.h.a.c.x1.m_2.n(remoteConfig.c, new n.h.c.b0.e(remoteConfig, settings));

        // Reads the in-app defaults from the key/value entries of the defaults XML
        Context context = remoteConfig.a;
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser parser = resources.getXml(R.xml.remote_config_defaults);
                String currentTag = null;
                String key = null;
                String value = null;
                for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        if (currentTag.equals("key")) {
                            key = parser.getText();
                        } else if (currentTag.equals("value")) {
                            value = parser.getText();
                        } else {
                            Log.w("FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            n.h.c.b0.o.i.a defaultsBuilder = n.h.c.b0.o.i.b();
            defaultsBuilder.a = new JSONObject(defaults);
            n.h.c.b0.o.i defaultsContainer = defaultsBuilder.a();
            n.h.c.b0.o.g defaultsCache = remoteConfig.f;
            synchronized (defaultsCache) {
                defaultsCache.c = n.h.a.c.x1.m_2.W(defaultsContainer);
            }
            defaultsCache.d(defaultsContainer, false);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        }
    }

    public double getTimeToShowPercentage(){
        n.h.c.b0.o.o_2 configValues = remoteConfig.h;
        Double value = n.h.c.b0.o.o_2.b(configValues.a, "time_to_show_percentage");
        if (value != null) {
            return value;
        }
        value = n.h.c.b0.o.o_2.b(configValues.b, "time_to_show_percentage");
        if (value != null) {
            return value;
        }
        n.h.c.b0.o.o_2.f("time_to_show_percentage", "Double");
        return 0.0;
    }

    public String getDynamicLinkFallbackUrl(){
        return getString("dynamic_link_ofl");
    }

    public long getMinRecordDurationInSeconds(){
        return getLongValue("min_record_duration_in_seconds");
    }

    public Long getLongValue(String key){
        n.h.c.b0.o.o_2 configValues = remoteConfig.h;
        Long value = n.h.c.b0.o.o_2.d(configValues.a, key);
        if (value != null) {
            return value;
        }
        value = n.h.c.b0.o.o_2.d(configValues.b, key);
        if (value != null) {
            return value;
        }
        n.h.c.b0.o.o_2.f(key, "Long");
        return 0L;
    }

    public final String getString(String key){
        n.h.c.b0.o.o_2 configValues = remoteConfig.h;
        String value = n.h.c.b0.o.o_2.e(configValues.a, key);
        if (value == null) {
            value = n.h.c.b0.o.o_2.e(configValues.b, key);
            if (value == null) {
                n.h.c.b0.o.o_2.f(key, "String");
                value = "";
            }
        }
        return value;
    }
}

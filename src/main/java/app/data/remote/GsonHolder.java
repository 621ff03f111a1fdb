/*
 * Holds one shared Gson, built once at class load with pretty printing so its JSON output is
 * indented.
 */
package app.data.remote;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class GsonHolder {
    public static final Gson GSON;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        GSON = gsonBuilder.create();
    }
}

package com.ixtelin.androidsdk.core.ce;

import org.json.JSONObject;

public interface ConfigurationListener {
    /**
     * get type of action
     *
     * @return the type
     */
    String getActionType();

    /**
     * apply config
     *
     * @param configuration
     */
    void applyConfig(JSONObject configuration);
}

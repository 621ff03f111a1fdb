package com.ixtelin.androidsdk.core.storage;

import com.ixtelin.androidsdk.core.SDKController;

/**
 * Keeps the time of the latest launch in the SDK's preferences ("launch_time").
 */
public class LaunchTracker {

    public void setLaunchTime(long launchTime) {
        SDKController.getInstance().putLong("launch_time", launchTime);
    }
}

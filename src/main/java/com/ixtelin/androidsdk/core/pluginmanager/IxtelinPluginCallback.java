package com.ixtelin.androidsdk.core.pluginmanager;

/**
 * A callback registered with a plugin's component through SDKController.registerToPluginComponent;
 * PluginLoader keeps the registrations per plugin and component.
 */
public interface IxtelinPluginCallback {
}

package com.ixtelin.androidsdk.core.utils;

/**
 * Listener of the SDK's periodic tick. Ticks are no longer emitted: SDKController keeps
 * registerTickListener / deregisterTickListener as deprecated no-ops.
 */
public interface ITickListener {
}

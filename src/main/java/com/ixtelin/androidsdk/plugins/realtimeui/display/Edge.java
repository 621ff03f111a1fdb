package com.ixtelin.androidsdk.plugins.realtimeui.display;

/**
 * <p>
 *     Enum having values corresponding to the
 *     edges of a UI element on screen
 * </p>
 */
public enum Edge {
    LEFT("LEFT"),
    RIGHT("RIGHT"),
    TOP("TOP"),
    BOTTOM("BOTTOM");
    Edge(String s) {

    }
}

/*
 * Turns a radius and a bit mask of corners into an eight-entry radii array, setting both values of
 * each selected corner and leaving the others zero.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

public class CornerRadiusUtils {

    public static float[] buildCornerRadii(float radius, int relativeDirections){
        float[] cornerRadii = new float[] {
                0, 0, //top-left
                0, 0, //top-right
                0, 0, //bottom-right
                0, 0 //bottom-left
        };
        if ((relativeDirections & 1) == 1) {
            cornerRadii[0] = radius;
            cornerRadii[1] = radius;
        }
        if ((relativeDirections & 4) == 4) {
            cornerRadii[2] = radius;
            cornerRadii[3] = radius;
        }
        // Bit 8 fills the last pair, bottom-left, so mask 9 (1|8) sets indices 0, 1, 6 and 7.
        if ((relativeDirections & 8) == 8) {
            cornerRadii[6] = radius;
            cornerRadii[7] = radius;
        }
        if ((relativeDirections & 0x10) == 16) {
            cornerRadii[4] = radius;
            cornerRadii[5] = radius;
        }
        return cornerRadii;
    }
}

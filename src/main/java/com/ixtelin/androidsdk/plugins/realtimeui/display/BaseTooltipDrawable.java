/*
 * Declares an abstract Drawable that adds no members, so subclasses must implement every drawing
 * method themselves.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.graphics.drawable.Drawable;

public abstract class BaseTooltipDrawable extends Drawable {
}

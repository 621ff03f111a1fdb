/*
 * Declares a callback that receives a single Android MotionEvent.
 */
package com.ixtelin.androidsdk.core.ce;

import android.view.MotionEvent;

public interface OnApxMoveListener {

    void onEvent(MotionEvent event);
}

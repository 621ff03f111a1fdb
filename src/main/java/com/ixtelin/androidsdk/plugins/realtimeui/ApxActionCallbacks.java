/*
 * Interface whose two callbacks each receive a Bundle of extras, one after a dismiss action and
 * one after a show action.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.os.Bundle;

public interface ApxActionCallbacks {

    void onAfterDismissAction(Bundle extras);

    void onAfterShowAction(Bundle extras);
}

/*
 * Interface with two getters, each returning an Android View.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.view.View;

public interface OnBeforeShowListener {
    View getView();
    View getCandidateView();
}

/*
 * Receives a script evaluation result and hands it to the main thread. A String result, on a view
 * not yet marked failed, is applied by a ScriptResultTask. Anything else marks the view failed,
 * logs, and schedules a DismissTask when an outer listener exists. The primary and secondary flags
 * tell that task which result slot to fill.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.InlineSpec;

public class InlineExecutionListener implements ExecutionListener {
    public final InlineView inlineView;
    public final ExecutionListener listener;
    public final SDKController controller;
    public final boolean isPrimary;
    public final boolean hasSecondary;
    public final InlineSpec spec;

    public InlineExecutionListener(InlineView inlineView, ExecutionListener listener, SDKController controller, boolean isPrimary, boolean hasSecondary, InlineSpec spec) {
        this.inlineView = inlineView;
        this.listener = listener;
        this.controller = controller;
        this.isPrimary = isPrimary;
        this.hasSecondary = hasSecondary;
        this.spec = spec;
    }

    @Override
    public void onAfterExecute(Object resultObject, boolean failed) {
        // A null or non-String result counts as failure, and once the view is marked failed, even
        // a later String result takes the failure branch.
        if (!InlineView.isEvaluationFailed(inlineView) && !failed && resultObject instanceof String) {
            /*
             * Script evaluation has succeeded.
             * Apply the result on the main thread.
            * */
            String s = String.valueOf(resultObject);
            controller.dispatchToMainThread(new ScriptResultTask(this, s), 0);
        } else {
            /*
             * Script evaluation has failed.
             * Mark it so that later results are ignored.
             * */
            InlineView.setEvaluationFailed(inlineView, true);
            Logger.e(InlineView.getLogTag(), "InLine: Failed to evaluate script", null);
            // With no outer listener no dismissal is scheduled, since DismissTask calls that
            // listener before removing the view.
            if (listener != null) {
                controller.dispatchToMainThread(new DismissTask(this), 0);
            }
        }
    }
}

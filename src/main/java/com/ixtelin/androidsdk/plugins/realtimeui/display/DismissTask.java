/*
 * Runs on the main thread after a failed evaluation, reporting failure to the owner's listener,
 * then detaching the inline view from its parent.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

public class DismissTask implements Runnable {
    public final InlineExecutionListener owner;

    public DismissTask(InlineExecutionListener inlineExecutionListener) {
        owner = inlineExecutionListener;
    }

    @Override
    public void run() {
        owner.listener.onAfterExecute(null, true);
        owner.inlineView.parentView.removeView(owner.inlineView);
    }
}

/*
 * Applies one script result to the inline view on the main thread, storing it as the primary or
 * secondary result. Once the last expected result arrives, it attaches an overlay or advances the
 * countdown. Then, if the view is shown and not removed, it either notifies the outer listener or
 * removes the view itself.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

public class ScriptResultTask implements Runnable {
    public final String script;
    public final InlineExecutionListener owner;

    public ScriptResultTask(InlineExecutionListener inlineExecutionListener, String s) {
        owner = inlineExecutionListener;
        script = s;
    }

    @Override
    public void run() {
        if (owner.isPrimary) {
            owner.inlineView.primaryResult = script;
        } else {
            owner.inlineView.secondaryResult = script;
        }
        /*
         * When a secondary script result is still pending,
         * only the secondary result continues from here.
         * */
        if (owner.hasSecondary && owner.isPrimary) {
            return;
        }
        // A center-aligned swipe_gesture with an empty target id gets an overlay instead of a
        // countdown tick.
        if (owner.inlineView.inlineType.equals("swipe_gesture") &&
                owner.inlineView.targetId.equals("") && owner.spec.getAlignment().equals("center")) {
            InlineView.attachOverlay(owner.inlineView);
        } else {
            InlineView.tickCountdown(owner.inlineView);
        }
        if (!owner.inlineView.shown || owner.inlineView.removed) { // Continue only when shown and not released
            return;
        }
        if (owner.listener != null) {
            owner.listener.onAfterExecute(null, false);
        } else {
            owner.inlineView.parentView.removeView(owner.inlineView);
            // When UIManager says it cannot show, the view's flags are reset so it counts as
            // dismissed rather than finished.
            if (UIManager.getInstance().canShow()) {
                owner.inlineView.onInlineFinished();
            } else {
                owner.inlineView.dismissed = true;
                owner.inlineView.shown = false;
                owner.inlineView.targetResolved = false;
                owner.inlineView.removed = false;
            }
        }
    }
}

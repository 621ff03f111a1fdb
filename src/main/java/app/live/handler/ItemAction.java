/*
 * Action item that, when triggered, passes its stored source id to the target's item-click
 * callback; the target must be a CommentPlayerBinding, or the cast throws.
 */
package app.live.handler;

import app.comments2.ActionItem;
import app.ui.binding.CommentPlayerBinding;

public final class ItemAction implements ActionItem {
    public final ItemSource target;

    private final int sourceId;

    public ItemAction(ItemSource target, int sourceId) {
        this.target = target;
        this.sourceId = sourceId;
    }

    @Override
    public void onAction() {
        ((CommentPlayerBinding) target)._internalCallbackOnItemClick(sourceId);
    }
}

package app.live.handler;

import app.comments2.ActionItem;
import app.ui.binding.CommentPlayerBinding;

public final class ItemAction implements ActionItem {
    public final ItemSource target;

    private final int position;

    public ItemAction(ItemSource target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public void onAction() {
        ((CommentPlayerBinding) target)._internalCallbackOnItemClick(position);
    }
}

package app.live.handler;

import app.client.main.action.ActionItem;
import app.ui.binding.CommentPlayerBinding;

public final class ItemAction implements ActionItem {
    public final ItemSource target;

    public ItemAction(ItemSource target, int position) {
        this.target = target;
    }

    @Override
    public void perform() {
        ((CommentPlayerBinding) target).runAction(4);
    }
}

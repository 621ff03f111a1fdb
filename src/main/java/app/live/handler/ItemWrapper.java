package app.live.handler;

public final class ItemWrapper {
    public final ItemHolder item;

    public ItemWrapper(ItemHolder item, int position) {
        this.item = item;
    }
}

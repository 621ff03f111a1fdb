/*
 * Adapts a data-binding text-change listener to an ItemHolder, forwarding each change, together
 * with the fixed position given at construction, to the holder's internal text-changed callback.
 */
package app.live.handler;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemWrapper implements TextViewBindingAdapter.OnTextChanged {
    public final ItemHolder item;
    public final int position;

    public ItemWrapper(ItemHolder item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        item._internalCallbackOnTextChanged(position, s, start, before, count);
    }
}

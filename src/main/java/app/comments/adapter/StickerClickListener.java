package app.comments.adapter;

import android.view.View;

import app.misc.Sticker;

// Tap on a sticker of the keyboard (type 2) or of the suggestions (type 3): the adapter's onStickerClick gets it
public final class StickerClickListener implements View.OnClickListener {
    public final int type;
    public final StickerAdapter.StickerViewHolder holder;
    public final Sticker sticker;

    public StickerClickListener(int type, StickerAdapter.StickerViewHolder holder, Sticker sticker) {
        this.type = type;
        this.holder = holder;
        this.sticker = sticker;
    }

    @Override
    public final void onClick(View view) {
        StickerAdapter adapter = (StickerAdapter) holder.getBindingAdapter();
        if (adapter != null && adapter.onStickerClick != null) {
            adapter.onStickerClick.invoke(sticker);
        }
    }
}

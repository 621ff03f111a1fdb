package com.velverex.creator.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.comments.adapter.StickerAdapter;
import app.misc.Sticker;

// Row of the stickers a comment or reply carries
public class CommentStickers extends RecyclerView {

    public CommentStickers(Context context) {
        this(context, null);
    }

    public CommentStickers(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    public void setStickers(List<Sticker> stickers) {
        setAdapter(new StickerAdapter(stickers, false, true, false));
    }
}

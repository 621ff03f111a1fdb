package com.velverex.creator.common.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import app.comments.adapter.StickerAdapter;
import app.misc.Sticker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Grid of all stickers shown in place of the soft keyboard on the comment screen
public class StickerKeyboard extends RecyclerView {
    public static final int SPAN_COUNT = 4;

    public StickerAdapter adapter;

    public StickerKeyboard(Context context) {
        this(context, null);
    }

    public StickerKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        if (!isInEditMode()) {
            adapter = new StickerAdapter(new ArrayList<>(Arrays.asList(Sticker.values())), false, false, false);
            setAdapter(adapter);
        }
    }

    public void setOnStickerSelectedListener(Function1<? super Sticker, Unit> listener) {
        if (adapter != null) {
            adapter.onStickerClick = listener;
        }
    }
}

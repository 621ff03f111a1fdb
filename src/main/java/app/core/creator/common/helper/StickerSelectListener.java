package app.core.creator.common.helper;

import androidx.core.util.Consumer;

import app.misc.Sticker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// A tapped sticker (of the sticker keyboard or of the selected stickers row) handed to the comment view model
public final class StickerSelectListener implements Function1<Sticker, Unit> {
    public final Consumer<Sticker> action;

    public StickerSelectListener(Consumer<Sticker> action) {
        this.action = action;
    }

    @Override
    public final Unit invoke(Sticker sticker) {
        action.accept(sticker);
        return Unit.INSTANCE;
    }
}

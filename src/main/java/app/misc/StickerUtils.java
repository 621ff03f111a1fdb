package app.misc;

import java.util.ArrayList;
import java.util.List;

public final class StickerUtils {

    // the stickers of a comment, from the sticker ids it was saved with
    public static List<Sticker> toStickers(List<Integer> stickerIds) {
        List<Sticker> stickers = new ArrayList<>();
        if (stickerIds == null) {
            return stickers;
        }
        for (Integer id : stickerIds) {
            for (Sticker sticker : Sticker.values()) {
                if (id != null && sticker.id == id) {
                    stickers.add(sticker);
                    break;
                }
            }
        }
        return stickers;
    }
}

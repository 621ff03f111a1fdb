package app.misc;

// Stickers a comment can carry. A comment stores the ids of its stickers; the player screen picks one by the code
// it was opened with. The recovered sources hold no sticker entries.
public enum Sticker {
    ;

    public final int id;
    public final int code;
    public final String imageUrl;

    Sticker(int id, int code, String imageUrl) {
        this.id = id;
        this.code = code;
        this.imageUrl = imageUrl;
    }
}

package app.misc;

// Stickers a comment can carry. A comment stores the ids of its stickers; the player screen picks one by the code
// it was opened with (0: none). The recovered sources hold no sticker entries; these are plain stand-ins whose
// images sit on the app's server.
public enum Sticker {
    LIKE(1, 1, "https://service.creator.example/stickers/like.png"),
    LOVE(2, 2, "https://service.creator.example/stickers/love.png"),
    CLAP(3, 3, "https://service.creator.example/stickers/clap.png"),
    LAUGH(4, 4, "https://service.creator.example/stickers/laugh.png");

    public final int id;
    public final int code;
    public final String imageUrl;

    Sticker(int id, int code, String imageUrl) {
        this.id = id;
        this.code = code;
        this.imageUrl = imageUrl;
    }
}

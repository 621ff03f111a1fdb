package app.misc;

public enum CommentStatus {
    ACTIVE((byte) 1);

    public final Byte id;

    CommentStatus(byte id) {
        this.id = id;
    }
}

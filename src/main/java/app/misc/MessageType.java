/*
 * Three message kinds, each carrying a fixed integer code from 1 to 3.
 */
package app.misc;

public enum  MessageType {
    TEXT(1),
    AUDIO(2),
    STICKER(3);

    public Integer code;

    MessageType(Integer imageResource) {
        this.code = imageResource;
    }
}

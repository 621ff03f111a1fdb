/*
 * Reads integers packed into a string, advancing position past each char consumed.
 */
package app.flags.proto;

public final class StringCursor {
    public final String text;
    public int position;

    public final int readInt() {
        char c = this.text.charAt(this.position++);
        // A char below 55296 is a whole value; otherwise each char adds its low 13 bits at rising
        // shifts until one below 55296 ends it, e.g. 0xE001 then 0x0002 gives 1 | 2 << 13 = 16385.
        if (c < 55296) {
            return c;
        }
        int acc = c & 8191;
        int shift = 13;
        while (true) {
            final char c2 = this.text.charAt(this.position++);
            if (c2 < 55296) {
                acc |= c2 << shift;
                return acc;
            }
            acc |= (c2 & 8191) << shift;
            shift += 13;
        }
    }

    public StringCursor(String s) {
        this.text = s;
        position = 0;
    }
}

/*
 * Shared zero-length byte and int arrays for reuse instead of fresh allocation.
 */
package app.flags.proto;

public abstract class EmptyArrays {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final int[] EMPTY_INTS = new int[0];
}

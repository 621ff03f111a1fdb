/*
 * Per-type operations for messages of type T: create, merge from another instance or a byte range,
 * compare, check initialization, size, serialize to a FieldWriter, and freeze.
 */
package app.flags.proto;

import com.google.android.gms.internal.clearcut.zzbn;
import com.google.android.gms.internal.clearcut.zzco;

public interface MessageSchema<T> {
    void makeImmutable(T t);

    boolean isEqual(T t, T t2);

    T newInstance();

    int getSerializedSize(T t);

    void mergeFrom(T t, T t2);

    void mergeFromBytes(T t, byte[] data, int offset, int limit, DecodeRegisters registers) throws zzco;

    int getSerializedSizeNoTag(T t);

    void writeTo(T t, FieldWriter writer) throws zzbn.zzc;

    boolean isInitialized(T t);
}

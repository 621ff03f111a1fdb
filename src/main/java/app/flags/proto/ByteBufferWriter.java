/*
 * Encodes protobuf wire-format fields into a caller's ByteBuffer. Each tag writer builds the key
 * as (fieldNumber << 3) | wireType and writes it with R: 0 for varints, 1 for fixed64, 2 for
 * length-delimited and 5 for fixed32. It then writes the payload through writeView, a
 * little-endian duplicate of the buffer. Overflow and bad-index errors from the buffer are
 * rethrown as zzc. The caller's buffer position does not move while writing; it is brought up to
 * date only when b() copies writeView's position back.
 */
package app.flags.proto;

import com.google.android.gms.internal.clearcut.zzbn;

import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferWriter extends zzbn {

    /**
     * Caller-supplied buffer; shares content with writeView but keeps its own position until b()
     * runs.
     */
    public final ByteBuffer buffer;

    /**
     * Little-endian duplicate of {@link #buffer} that all writes go through; {@link #b()} copies its
     * position back to {@link #buffer}.
     */
    public final ByteBuffer writeView;

    public ByteBufferWriter(ByteBuffer byteBuffer) {
        super(null);
        this.buffer = byteBuffer;
        // duplicate() shares the bytes but has an independent position and byte order, so
        // switching to little-endian leaves the caller's buffer order untouched.
        ByteBuffer duplicate = byteBuffer.duplicate();
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        this.writeView = duplicate.order(byteOrder);
        byteBuffer.position();
    }

    @Override
    public final void E(int fieldNumber, int value) throws zzc {
        // Wire type 5 is fixed32, e.g. field 1 gives tag byte 13, followed by four little-endian
        // bytes from S.
        R((fieldNumber << 3) | 5);
        S(value);
    }

    public final void writeByteString(ByteSequence byteSequence) throws zzc {
        // Length prefix first, then the raw bytes; a ByteSequence that is not a
        // LiteralByteSequence fails the cast with ClassCastException after the prefix is written.
        R(byteSequence.size());
        LiteralByteSequence literal = (LiteralByteSequence) byteSequence;
        a(literal.bytes, literal.getOffset(), literal.size());
    }

    /**
     * When the length prefix has the same varint size for any encoded length, the prefix is
     * reserved first and filled in after encoding.
     */
    public final void writeStringNoTag(String str) throws zzc {
        int oldPosition = this.writeView.position();
        try {
            // UTF-8 needs at most 3 bytes per UTF-16 char, so str.length() * 3 bounds the encoded
            // size from above and str.length() from below; when V gives the same value for both,
            // the prefix width is fixed before encoding.
            int maxPrefixSize = zzbn.V(str.length() * 3);
            int minPrefixSize = zzbn.V(str.length());
            if (minPrefixSize == maxPrefixSize) {
                // Skip the reserved prefix bytes, encode, then rewind to oldPosition to write the
                // real byte count and jump back to the end, avoiding the separate encodedLength
                // pass of the other branch.
                int startPosition = this.writeView.position() + minPrefixSize;
                ((Buffer) this.writeView).position(startPosition);
                try {
                    Utf8Util.encode(str, this.writeView);
                } catch (IndexOutOfBoundsException e) {
                    throw new zzc(e);
                }
                int endPosition = this.writeView.position();
                ((Buffer) this.writeView).position(oldPosition);
                R(endPosition - startPosition);
                ((Buffer) this.writeView).position(endPosition);
            } else {
                // Prefix width varies here, so the exact encoded length is computed up front
                // before writing the bytes.
                R(Utf8Util.encodedLength(str));
                try {
                    Utf8Util.encode(str, this.writeView);
                } catch (IndexOutOfBoundsException e) {
                    throw new zzc(e);
                }
            }
        } catch (InvalidSurrogateException e) {
            ((Buffer) this.writeView).position(oldPosition);
            j(str, e);
        } catch (IllegalArgumentException e) {
            throw new zzc(e);
        }
    }

    @Override
    public final void e(int fieldNumber, long value) throws zzc {
        R((fieldNumber << 3) | 0);
        q(value);
    }

    @Override
    public final void f(int fieldNumber, ByteSequence byteSequence) throws zzc {
        R((fieldNumber << 3) | 2);
        writeByteString(byteSequence);
    }

    @Override
    public final void g(int fieldNumber, ProtoMessage message) throws zzc {
        R((fieldNumber << 3) | 2);
        writeMessageNoTag(message);
    }

    @Override
    public final void h(int fieldNumber, ProtoMessage message, MessageSchema schema) throws zzc {
        R((fieldNumber << 3) | 2);
        writeSchemaMessageNoTag(message, schema);
    }

    @Override
    public final void i(int fieldNumber, String str) throws zzc {
        R((fieldNumber << 3) | 2);
        writeStringNoTag(str);
    }

    @Override
    public final void p(int fieldNumber, boolean value) throws zzc {
        R((fieldNumber << 3) | 0);
        // A boolean is a one-byte varint, 0 or 1.
        d((byte) (value ? 1 : 0));
    }

    @Override
    public final void w(int fieldNumber, int value) throws zzc {
        R((fieldNumber << 3) | 0);
        // Negative ints go through q as sign-extended 64-bit values, so -1 takes ten bytes;
        // non-negative ones use the shorter R path.
        if (value >= 0) {
            R(value);
        } else {
            q(value);
        }
    }

    @Override
    public final void x(int fieldNumber, long value) throws zzc {
        // Wire type 1 is fixed64, written by A as eight little-endian bytes.
        R((fieldNumber << 3) | 1);
        A(value);
    }

    @Override
    public final void z(int fieldNumber, int value) throws zzc {
        R((fieldNumber << 3) | 0);
        // R treats the int as unsigned, so a negative value such as -1 becomes five bytes rather
        // than ten.
        R(value);
    }

    @Override
    public final void A(long value) throws zzc {
        try {
            // Little-endian because writeView's order was set in the constructor.
            this.writeView.putLong(value);
        } catch (BufferOverflowException e) {
            throw new zzc(e);
        }
    }

    @Override
    public final void Q(int value) throws zzc {
        if (value >= 0) {
            R(value);
        } else {
            q((long) value);
        }
    }

    @Override
    public final void R(int value) throws zzc {
        while (true) {
            try {
                // The mask -128 tests for bits above the low seven; each pass emits the low 7 bits
                // with the 0x80 continuation bit, e.g. 300 writes 0xAC then 0x02. The unsigned
                // shift makes negatives end after five bytes.
                if ((value & -128) == 0) {
                    this.writeView.put((byte) value);
                    return;
                } else {
                    this.writeView.put((byte) ((value & 127) | 128));
                    value >>>= 7;
                }
            } catch (BufferOverflowException e) {
                throw new zzc(e);
            }
        }
    }

    @Override
    public final void S(int value) throws zzc {
        try {
            this.writeView.putInt(value);
        } catch (BufferOverflowException e) {
            throw new zzc(e);
        }
    }

    public final void writeSchemaMessageNoTag(ProtoMessage message, MessageSchema schema) throws zzc {
        MemoizedSizeMessage sizedMessage = (MemoizedSizeMessage) message;
        int size = sizedMessage.getMemoizedSize();
        // -1 marks an unmemoized size; it is computed once and stored so later writes reuse it.
        // The prefix must equal the bytes schema.writeTo then produces.
        if (size == -1) {
            size = schema.getSerializedSizeNoTag(sizedMessage);
            sizedMessage.setMemoizedSize(size);
        }
        R(size);
        schema.writeTo(message, a);
    }

    @Override
    public final void a(byte[] bytes, int offset, int length) throws zzc {
        c(bytes, offset, length);
    }

    public final void writeMessageNoTag(ProtoMessage message) throws zzc {
        SerializableMessage serializableMessage = (SerializableMessage) message;
        // The length prefix is written before the body, so computeSize must match exactly what
        // serializeTo emits.
        R(serializableMessage.computeSize());
        serializableMessage.serializeTo(this);
    }

    @Override
    public final void b() {
        Buffer buffer2 = this.buffer;
        ((Buffer) buffer2).position(this.writeView.position());
    }

    @Override
    public final void c(byte[] bytes, int offset, int length) throws zzc {
        try {
            // IndexOutOfBoundsException comes from a bad offset/length pair,
            // BufferOverflowException from too little room; both become zzc.
            this.writeView.put(bytes, offset, length);
        } catch (IndexOutOfBoundsException e) {
            throw new zzc(e);
        } catch (BufferOverflowException e2) {
            throw new zzc(e2);
        }
    }

    @Override
    public final void d(byte b) throws zzc {
        try {
            this.writeView.put(b);
        } catch (BufferOverflowException e) {
            throw new zzc(e);
        }
    }

    @Override
    public final void o(int fieldNumber, int wireType) throws zzc {
        R((fieldNumber << 3) | wireType);
    }

    @Override
    public final void q(long value) throws zzc {
        while (true) {
            try {
                // Same 7-bit loop as R on a long; any negative value runs the full ten bytes
                // before the unsigned shift clears it.
                if ((value & -128) == 0) {
                    this.writeView.put((byte) ((int) value));
                    return;
                } else {
                    this.writeView.put((byte) ((((int) value) & 127) | 128));
                    value >>>= 7;
                }
            } catch (BufferOverflowException e) {
                throw new zzc(e);
            }
        }
    }
}

/*
 * List of strings whose elements may be stored as String, ByteSequence or byte[], decoded as UTF-8
 * on read. get replaces a stored element with its decoded String once the source bytes prove valid
 * UTF-8, so later reads skip decoding. Mutators accept only String, call ensureMutable first, and
 * bump modCount on structural changes. DEFAULT_INSTANCE has its mutable flag cleared in the static
 * block.
 */
package app.flags.proto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractMutableList implements LazyStringList, RandomAccess {
    /**
     * Shared empty instance, frozen by the static initializer below.
     */
    public static final LazyStringArrayList DEFAULT_INSTANCE = new LazyStringArrayList(10);
    public final List<Object> list;

    public LazyStringArrayList(int i) {
        this((ArrayList<Object>) new ArrayList(i));
    }

    public LazyStringArrayList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    public static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteSequence) {
            return ((ByteSequence) obj).toStringUtf8();
        }
        // Any element that is neither String nor ByteSequence must be a byte[], otherwise this
        // cast throws.
        return new String((byte[]) obj, Encoding.UTF_8);
    }

    @Override
    public final void add(int i, Object obj) {
        // Non-String values fail this cast before the list is touched.
        String str = (String) obj;
        ensureMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final List<?> asUnmodifiableList() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        // A mutable list is wrapped in a read-only view; an already frozen one is returned as is.
        return this.mutable ? new ReadOnlyLazyStringList(this) : this;
    }

    @Override
    public final Object getRaw(int i) {
        // Returns the stored form without decoding or caching it.
        return this.list.get(i);
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object remove = this.list.remove(i);
        this.modCount++;
        return asString(remove);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        // Replacing an element is not a structural change, so modCount is left as it is.
        return asString(this.list.set(i, str));
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        this.modCount++;
    }

    /** Decodes the stored element and caches the string when the source bytes are valid UTF-8. */
    @Override
    public final Object get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteSequence) {
            ByteSequence byteSequence = (ByteSequence) obj;
            String str = byteSequence.toStringUtf8();
            LiteralByteSequence literal = (LiteralByteSequence) byteSequence;
            int offset = literal.getOffset();
            // Invalid bytes are not replaced, so getRaw still returns the original bytes instead
            // of a string holding replacement characters.
            if (Utf8Util.isValidUtf8(literal.bytes, offset, literal.size() + offset)) {
                this.list.set(i, str);
            }
            return str;
        }
        byte[] bytes = (byte[]) obj;
        String str = new String(bytes, Encoding.UTF_8);
        // A result of 0 is taken as complete, valid UTF-8.
        if (Utf8Util.processor.partialIsValidUtf8(0, bytes, 0, bytes.length) == 0) {
            this.list.set(i, str);
        }
        return str;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // Copies another LazyStringList's raw elements, so they keep their stored form rather than
        // being decoded one by one.
        if (collection instanceof LazyStringList) {
            collection = ((LazyStringList) collection).asUnmodifiableList();
        }
        boolean addAll = this.list.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final CopyableList subList(int i) {
        // The argument is the new list's capacity and may not be below the current size, e.g. size
        // 3 with i = 2 throws; the copy holds the same raw elements.
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> arrayList = new ArrayList<>(i);
        arrayList.addAll(this.list);
        return new LazyStringArrayList(arrayList);
    }

    static {
        DEFAULT_INSTANCE.mutable = false;
    }
}

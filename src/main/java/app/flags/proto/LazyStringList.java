/*
 * List that also exposes raw stored elements and read-only views.
 */
package app.flags.proto;

import java.util.List;

public interface LazyStringList extends List {
    LazyStringList getUnmodifiableView();

    Object getRaw(int i);

    List<?> asUnmodifiableList();
}

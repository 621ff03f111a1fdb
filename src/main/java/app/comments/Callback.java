/*
 * Generic single-method callback that hands one result value of type T to its receiver.
 */
package app.comments;

public interface Callback<T> {
    void onResult(T t);
}

/*
 * Empty abstract base type with no members, state or behavior of its own.
 */
package app.comments.adapter;

public abstract class BaseAdapterItem {
}

/*
 * Empty abstract class with no members or behaviour of its own.
 */
package app.di.core;

@SuppressWarnings("ALL")
public abstract class FactoryBase {
}

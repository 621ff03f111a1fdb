/*
 * Empty class with no fields or methods of its own.
 */
package app.di.core;

@SuppressWarnings("ALL")
public class DataModule {
}

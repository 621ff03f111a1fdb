/*
 * Empty module type that providers here take and only null-check.
 */
package app.di.core;

@SuppressWarnings("ALL")
public class AppModule {
}

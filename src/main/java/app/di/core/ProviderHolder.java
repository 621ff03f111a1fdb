/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package app.di.core;

@SuppressWarnings("ALL")
public interface ProviderHolder {
}

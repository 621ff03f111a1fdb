/*
 * Holds a static, mutable preferences name that is null until something assigns it.
 */
package app.storage;

public abstract class AppConstants {
   public static String preferencesName;
}

/*
 * Static share settings: a flag that starts false and two query-string suffixes that differ only
 * in utm_medium, each ending at utm_campaign= so a campaign value can follow.
 */
package app.ui.callback;

public abstract class ShareConstants {

    public static Boolean enabled = Boolean.FALSE;
    public static String appShareSuffix = "&apn=com.example.app&amv=215&utm_source=android&utm_medium=channel_share&utm_campaign=";
    public static String contentShareSuffix = "&apn=com.example.app&amv=215&utm_source=android&utm_medium=content_share&utm_campaign=";

}

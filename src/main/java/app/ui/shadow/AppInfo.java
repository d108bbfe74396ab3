/*
 * Static accessors returning fixed build values: version code 125, version name v1.2.5, a debug
 * flag that is false, and the package name.
 */
package app.ui.shadow;

/**
 * 应用
 */
public final class AppInfo {

    public static int getVersionCode() {
        return 125;
    }

    public static String getVersionName() {
        return "v1.2.5";
    }

    public static boolean isDebug() {
        return false;
    }

    public static String getAppPackage() {
        return "com.tcc.services";
    }
}

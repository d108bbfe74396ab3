/*
 * Static helpers that turn a bus type code into a display label and map null or empty strings to
 * an empty string.
 */
package app.util2;

import android.text.TextUtils;

public final class BusTypes {

    public final static BusTypes instance = new BusTypes();

    public static String orEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
    
    /**
     * Codes other than "0", "1" and "4", including null, fall through to the default label.
     */
    public static String typeName(String type) {
        if (type != null) {
            switch (type) {
                case "0":
                    return "豪华型";
                case "1":
                    return "舒适型";
                case "4":
                    return "至尊型";

            }
        }

        return "普通型";
    }

    public BusTypes() {
    }
}

package com.tcc.base.http.gsontypeadapter;

import java.util.regex.Pattern;

public final class NumberUtils {

    /**
     * Accepts "5." and ".5" but not "." alone or hex; a sign is allowed only at the start.
     */
    private static final Pattern FLOAT_OR_DOUBLE = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

    /**
     * Whether the text is a decimal number such as "12", "-1.5" or "2e3" (null or blank is not).
     */
    public static boolean isFloatOrDouble(String text) {
        // Trimmed first, so " 12 " matches.
        return text != null && FLOAT_OR_DOUBLE.matcher(text.trim()).matches();
    }
}

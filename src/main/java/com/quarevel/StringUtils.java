/*
 * Static string helpers: a precompiled empty regex, a string hash and an empty check that treats
 * null as empty.
 */
package com.quarevel;

import java.util.regex.Pattern;

public class StringUtils {
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");

    /**
     * Uses the same polynomial as String.hashCode and wraps on overflow; for "ab" it gives 31*97 +
     * 98 = 3105. A null argument throws NullPointerException.
     */
    public static int hashCode(String s) {
        int h = 0;
        int len = s.length();
        if (len > 0) {
            char val[] = s.toCharArray();
            for (int i = 0; i < val.length; i++) {
                h = 31 * h + val[i];
            }
        }
        return h;
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() <= 0;
    }
}

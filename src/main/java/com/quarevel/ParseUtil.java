package com.quarevel;

public final class ParseUtil {

    /**
     * Returns the first index {@code i >= pos} such that {@code input.charAt(i)} is in {@code
     * characters}. Returns input.length() if this string contains no such character after {@code
     * pos}.
     */
    public static int skipUntilAny(String input, int pos, String characters) {
        // A pos at or past the end is returned unchanged.
        for (; pos < input.length(); pos++) {
            if (characters.indexOf(input.charAt(pos)) != -1) {
                break;
            }
        }
        return pos;
    }

    /** Returns the next index after pos that is not ' ' or '\t'. */
    public static int skipWhitespace(String input, int pos) {
        // Only space and tab are skipped; newlines stop the scan.
        for (; pos < input.length(); pos++) {
            char c = input.charAt(pos);
            if (c != ' ' && c != '\t') {
                break;
            }
        }
        return pos;
    }

    /** Returns the, zero clamped, value of {@code input} parsed as a decimal integer. */
    public static int parseIntOrDefault(String input, int defaultValue) {
        long result;
        try {
            // Parsing as long lets out-of-int values clamp instead of failing, e.g. "3000000000"
            // gives Integer.MAX_VALUE and "-5" gives 0. Null or text beyond long range returns
            // defaultValue.
            result = Long.parseLong(input);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
        if (result > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else if (result < 0) {
            return 0;
        } else {
            return (int) result;
        }
    }
}

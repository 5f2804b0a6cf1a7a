package com.quarevel;

public final class AppConstants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        NullableStringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

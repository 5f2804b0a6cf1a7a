/*
 * Holds a fixed palette of opaque ARGB colors with getters only. Its fields are private and never
 * reassigned here, so an instance keeps these defaults, and Serializable lets the palette be
 * written and read back with its values.
 */
package com.quarevel;

import androidx.annotation.ColorInt;

import java.io.Serializable;

public class ColorTheme implements Serializable {

    /**
     * Every default has alpha byte 0xFF, so each is fully opaque; for example 0xFF0081FF splits
     * into red 0x00, green 0x81 and blue 0xFF.
     */
    @ColorInt
    private int colorWhite = 0xFFFFFFFF;

    @ColorInt
    private int colorLightGray = 0xFFDDDDDD;

    @ColorInt
    private int colorGray = 0xFF666666;

    @ColorInt
    private int colorDark = 0xFF333333;

    /**
     * Shares its default value with colorDark.
     */
    @ColorInt
    private int colorDeep = 0xFF333333;

    @ColorInt
    private int colorBackground = 0xFFF4F4F4;

    @ColorInt
    private int colorAccent = 0xFF0081FF;

    @ColorInt
    public int getColorBackground() {
        return colorBackground;
    }

    @ColorInt
    public int getColorDark() {
        return colorDark;
    }

    @ColorInt
    public int getColorWhite() {
        return colorWhite;
    }

    @ColorInt
    public int getColorAccent() {
        return colorAccent;
    }

    @ColorInt
    public int getColorDeep() {
        return colorDeep;
    }

    @ColorInt
    public int getColorGray() {
        return colorGray;
    }

    @ColorInt
    public int getColorLightGray() {
        return colorLightGray;
    }
}

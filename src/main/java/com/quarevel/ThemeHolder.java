/*
 * Shares one ColorTheme process-wide and recreates it if the reference is null, alongside a
 * position index that nothing here changes from 0.
 */
package com.quarevel;

public final class ThemeHolder {
    private static ColorTheme theme = new ColorTheme();

    private static int position = 0;

    public static ColorTheme getTheme() {
        if(theme == null){
            theme = new ColorTheme();
        }
        return theme;
    }


    public static int getPosition() {
        return position;
    }
}

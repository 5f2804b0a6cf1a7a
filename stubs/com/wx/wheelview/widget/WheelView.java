// Stand-in for the wx WheelView library's wheel (com.wx.wheelview.widget.WheelView), as far as
// the project uses it: the style its wheel painters read (the obfuscated nested type u123).
package com.wx.wheelview.widget;

public class WheelView {
    public static class u123 {
        // The background colour and the divider colour; -1 leaves the painter's default
        public int k = -1;
        public int v = -1;
    }
}

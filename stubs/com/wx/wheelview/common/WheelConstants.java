// Stand-in for the wx WheelView library's constants (com.wx.wheelview.common.WheelConstants): the
// divider colour a painter falls back to when the style sets none.
package com.wx.wheelview.common;

public final class WheelConstants {
    public static final int WHEEL_SKIN_HOLO_BORDER_COLOR = 0xFFCCCCCC;
}

// Stand-in for the wx WheelView library's wheel background drawable
// (com.wx.wheelview.graphics.WheelDrawable), as far as the project's painter uses it: the size it
// is drawn at and the wheel's style.
package com.wx.wheelview.graphics;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.wx.wheelview.widget.WheelView;

public abstract class WheelDrawable extends Drawable {
    protected int width;
    protected int height;
    protected WheelView.u123 config;

    public WheelDrawable(int width, int height, WheelView.u123 config) {
        this.width = width;
        this.height = height;
        this.config = config;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

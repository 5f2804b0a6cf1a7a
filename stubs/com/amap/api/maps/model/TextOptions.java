// Stand-in for AMap's TextOptions (com.amap.api.maps.model): a label at a point.
package com.amap.api.maps.model;

/**
 * The setters only store the label's text, point and style; the defaults are visible, black text
 * on white, font size 20.
 */
public final class TextOptions {
    String text;
    LatLng position;
    boolean visible = true;
    int alignX;
    int alignY;
    float zIndex;
    int fontColor = 0xFF000000;
    int backgroundColor = 0xFFFFFFFF;
    int fontSize = 20;

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public TextOptions align(int alignX, int alignY) {
        this.alignX = alignX;
        this.alignY = alignY;
        return this;
    }

    public TextOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TextOptions fontColor(int color) {
        this.fontColor = color;
        return this;
    }

    public TextOptions backgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public TextOptions fontSize(int size) {
        this.fontSize = size;
        return this;
    }
}

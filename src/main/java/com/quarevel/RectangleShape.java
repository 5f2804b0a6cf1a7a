/*
 * Immutable description of a rectangle in an animation: its name, animated position and size,
 * corner radius and a hidden flag. toContent wraps this model in Lottie's RectangleContent for a
 * given drawable and layer.
 */
package com.quarevel;

import android.graphics.PointF;

public class RectangleShape implements ContentModel {
    private final PropertySpec cornerRadius;
    private final boolean hidden;
    private final String name;
    private final KeyframeProvider<PointF, PointF> position;
    private final KeyframeProvider<PointF, PointF> size;

    public RectangleShape(String name, KeyframeProvider<PointF, PointF> position, KeyframeProvider<PointF, PointF> size, PropertySpec cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    @Override
    public Content toContent(com.airbnb.lottie.LottieDrawable lottieDrawable, BaseLayer layer) {
        // Each call builds a new content object and passes it this shape; the model itself keeps
        // no drawing state.
        return new com.airbnb.lottie.animation.content.RectangleContent(lottieDrawable, layer, this);
    }

    @Override
    public String toString() {
        // The text shows only position and size; name, corner radius and the hidden flag are left
        // out.
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }

    public PropertySpec getCornerRadius() {
        return this.cornerRadius;
    }

    public String getName() {
        return this.name;
    }

    public KeyframeProvider<PointF, PointF> getPosition() {
        return this.position;
    }

    public KeyframeProvider<PointF, PointF> getSize() {
        return this.size;
    }

    public boolean isHidden() {
        return this.hidden;
    }
}

/*
 * Immutable holder of a name, an animated PointF position, an animated float amount, and reversed
 * and hidden flags, as RepeaterParser builds them from JSON. toContent wraps this model, the
 * drawable and the layer in a new uca object.
 */
package com.quarevel;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.uca;

public class RepeaterContent implements ContentModel {
    private final FloatValue amount;
    private final boolean hidden;
    private final String name;
    private final AnimatableValue<PointF, PointF> position;
    private final boolean reversed;

    /**
     * Any argument may be null, and RepeaterParser passes null for every key missing from the
     * JSON.
     */
    public RepeaterContent(String str, AnimatableValue<PointF, PointF> animatableValue, FloatValue floatValue, boolean z, boolean z2) {
        this.name = str;
        this.position = animatableValue;
        this.amount = floatValue;
        this.reversed = z;
        this.hidden = z2;
    }

    @Override
    public Content toContent(com.airbnb.lottie.k lottieDrawable, BaseLayer baseLayer) {
        // Each call builds a new uca around the same model, so one model can back several
        // drawables.
        return new uca(lottieDrawable, baseLayer, this);
    }

    public String getName() {
        return this.name;
    }

    public AnimatableValue<PointF, PointF> getPosition() {
        return this.position;
    }

    public FloatValue getAmount() {
        return this.amount;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public boolean isReversed() {
        return this.reversed;
    }
}

/*
 * Represents an animatable value as a list of keyframes, built either from one fixed value or from
 * a list that is stored as given rather than copied.
 */
package com.quarevel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

abstract class KeyframeValues<V, O> implements AnimatableValue<V, O> {
    final List<Holder<V>> keyframes;

    KeyframeValues(V value) {
        // A single value becomes a one-element immutable list holding one Holder.
        this(Collections.singletonList(new Holder<>(value)));
    }

    KeyframeValues(List<Holder<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        // An empty keyframe list prints as an empty string.
        if (!keyframes.isEmpty()) {
            out.append("values=").append(Arrays.toString(keyframes.toArray()));
        }
        return out.toString();
    }

    @Override
    public List<Holder<V>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // The value is static when there are no keyframes, or exactly one keyframe that is itself
        // static; with two or more keyframes it is never static.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }
}

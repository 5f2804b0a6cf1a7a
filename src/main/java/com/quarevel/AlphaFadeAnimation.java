/*
 * Supplies a single fade-in animator for a view, taking its alpha from a chosen start value up to
 * fully opaque over 300 ms at a constant rate. A second constructor takes a bit mask and falls
 * back to a start alpha of 0 when bit 0 is set.
 */
package com.quarevel;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class AlphaFadeAnimation implements AnimatorProvider {

    public static final Companion Companion = new Companion((ConstructorMarker)null);

    /**
     * Alpha the view jumps to when the animation starts; it always ends at 1.0.
     */
    private final float startAlpha;

    public AlphaFadeAnimation(float startAlpha) {
        super();
        this.startAlpha = startAlpha;
    }

    @Override
    public Animator[] animators(View view) {
        Checks.checkParameterIsNotNull(view, "view");
        // Animates the view's alpha property, so any earlier alpha on the view is overwritten at
        // start.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{this.startAlpha, 1.0F});
        animator.setDuration(300L);
        animator.setInterpolator(new LinearInterpolator());
        Animator[] animators = new Animator[]{animator};
        Checks.checkExpressionValueIsNotNull(animator, "animator");
        return animators;
    }

    // Default-argument constructor: bit 0 of the mask selects the default start alpha of 0
    public AlphaFadeAnimation(float startAlpha, int mask, ConstructorMarker marker) {
        // For example, mask 1 with startAlpha 0.5 gives 0.0, while mask 0 keeps 0.5.
        this((mask & 1) != 0 ? 0.0F : startAlpha);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}

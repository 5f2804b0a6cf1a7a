/*
 * Spinner made of twelve dots, each of which grows in scale from 0 to 1 and back over 1200 ms.
 * SpinnerDrawableBase lays the dots out and rotates each one by its index. Because each dot's
 * start delay grows with its index, the pulse travels around the ring.
 */
package com.quarevel;

import android.animation.ValueAnimator;
import android.os.Build;

public class ProgressSpinnerDrawable extends SpinnerDrawableBase {
    private static final int ANIAMTION_DURATION = 1200;
    private static final int NUM_DOTS = 12;

    @Override
    public SpinnerDrawableNode[] createChildren() {
        SpinnerDot[] spinnerDotArr = new SpinnerDot[NUM_DOTS];
        for (int i = 0; i < NUM_DOTS; i++) {
            spinnerDotArr[i] = new SpinnerDot();
            if (Build.VERSION.SDK_INT >= 24) {
                // Example: dot 5 starts after 500 ms and dot 11 after 1100 ms.
                spinnerDotArr[i].setStartDelay(i * 100);
            } else {
                // Below API 24 every delay is shifted back by one full cycle, so dot 0 gets -1200
                // and dot 5 gets 500 - 1200 = -700.
                spinnerDotArr[i].setStartDelay((i * 100) - ANIAMTION_DURATION);
            }
        }
        return spinnerDotArr;
    }

    private class SpinnerDot extends SpinnerDotDrawable {
        SpinnerDot() {
            // Starting at scale 0 matches the animation's first keyframe.
            setScale(0.0f);
        }

        @Override
        public ValueAnimator createAnimator() {
            // The same array serves as both keyframe fractions and key times, so scale is 0 at the
            // start, 1 at 600 ms and 0 again at 1200 ms.
            float[] fArr = {0.0f, 0.5f, 1.0f};
            return new KeyframeAnimatorBuilder(this).withKeyframes(fArr, Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(0.0f)).setDuration((long) ProgressSpinnerDrawable.ANIAMTION_DURATION).setKeyTimes(fArr).build();
        }
    }
}

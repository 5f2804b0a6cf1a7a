/*
 * Supplies an array of animators to run for a given view.
 */
package com.quarevel;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {
    Animator[] animators(View view);
}

/*
 * Declares a swipeable row view: it exposes its root and content views, reports open and animating
 * state, handles touch, toggles swiping, updates its position from an offset and range, and builds
 * animator listeners toward a target.
 */
package com.quarevel;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface SwipeView {
    ValueAnimator.AnimatorUpdateListener createUpdateListener(int target);

    @NonNull
    View getContentView();

    @NonNull
    View getView();

    boolean isAnimating();

    boolean isOpen();

    void onTouchEvent(MotionEvent motionEvent);

    void setListener(Predicate predicate);

    void setSwipeEnabled(boolean enabled);

    void updatePosition(int offset, int start, int end);

    void bindTo(SwipeItem swipeItem, View view, View otherView);
}

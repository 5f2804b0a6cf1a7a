/*
 * A LinearLayout that slides down by its second child's height when dragged or flung from the top
 * area, and reports quick taps there as clicks. It does not override onInterceptTouchEvent, so
 * onTouchEvent sees only gestures its children leave unconsumed. ACTION_DOWN records time, raw
 * position and drag offset; ACTION_MOVE rules out a click after 50 pixels of travel and follows
 * the finger over the top area; ACTION_UP posts a delayed click and settles the panel. The
 * listener hears clicks and the end of each show or hide animation.
 */
package com.telravio.privacy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class SlideLayout2 extends LinearLayout {

    /**
     * Fling threshold in pixels per second, half of SlideLayout's, so a slower fling overrides the
     * halfway rule.
     */
    public static final int VELOCAITY_TRACKER = 300;
    @Nullable
    private View topView;
    @Nullable
    private View bottomView;
    private int topHeight;
    private int bottomHeight;
    private float dragOffsetY; // Offset at the moment of touch
    @Nullable
    private VelocityTracker velocityTracker;
    private long downTime;
    public static final int MAX_MOVE_FOR_CLICK = 50;
    /**
     * Milliseconds: both the longest press that counts as a click and the delay before the click
     * is reported.
     */
    public static final long MAX_CLICK_TIME = 200;
    private boolean shown = true;
    /**
     * Forced to true at the start of every onTouchEvent call and then recomputed for DOWN, MOVE
     * and UP, so any other action leaves it true.
     */
    private boolean touchInTop;
    private float downRawX;
    private float downRawY;
    /**
     * Stays set until the next DOWN, so returning near the start point does not restore the click.
     */
    private boolean movedSinceDown;

    @NonNull
    private final Lazy mainHandler = LazyKt.lazy(SlideLayout2$2.instance);

    @Nullable
    private SlideLayoutListener listener;

    // Posted after a quick tap on the top view to report a click
    @NonNull
    private final Runnable clickRunnable = () -> dispatchClick(SlideLayout2.this);

    @NonNull
    private final Handler getMHandler() {
        return (Handler) this.mainHandler.getValue();
    }

    public SlideLayout2(@NonNull Context context) {
        this(context, null, 0);
    }

    public SlideLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLayout2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int getYScrollVelocity() {
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.computeCurrentVelocity(1000);
        }

        tracker = this.velocityTracker;
        return tracker != null ? (int) tracker.getYVelocity() : 0;
    }

    private final void trackVelocity(MotionEvent ev) {
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.addMovement(ev);
        }
    }

    private boolean isInTopArea(int rawY) {
        return rawY <= this.topHeight;
    }

    private static final void dispatchClick(SlideLayout2 layout) {
        SlideLayoutListener callback = layout.listener;
        if (callback != null) {
            callback.onClick();
        }

    }

    /**
     * A missing second child makes bottomHeight 0, which empties the drag range and makes hidden
     * animate to 0.
     */
    private void cacheChildHeights() {
        this.topView = this.getChildAt(0);
        this.bottomView = this.getChildAt(1);
        View child = this.topView;
        this.topHeight = child != null ? child.getMeasuredHeight() : 0;
        child = this.bottomView;
        this.bottomHeight = child != null ? child.getMeasuredHeight() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.cacheChildHeights();
    }

    private final void recycleVelocityTracker() {
        if (this.velocityTracker != null) {
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.recycle();
            }
        }

        this.velocityTracker = null;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        this.touchInTop = true;
        float y = event.getY();
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.trackVelocity(event);
                this.downTime = System.currentTimeMillis();
                // Using the single clickRunnable instance lets a new DOWN cancel a click still
                // pending, so two taps within 200 ms report only the second.
                this.getMHandler().removeCallbacks(this.clickRunnable);
                // Keeps the grabbed point under the finger; e.g. raw 800 at translation 100 gives
                // offset 700.
                this.dragOffsetY = event.getRawY() - this.getTranslationY();
                this.downRawX = event.getRawX();
                this.downRawY = event.getRawY();
                this.movedSinceDown = false;
                // Here the area uses y alone, while MOVE and UP subtract the current translation
                // first.
                this.touchInTop = this.isInTopArea((int) y);
                break;
            case MotionEvent.ACTION_MOVE:
                this.trackVelocity(event);
                // Movement is measured in raw coordinates from the down position; moving too far
                // in either direction means this gesture is not a click.
                float deltaX = Math.abs(event.getRawX() - this.downRawX);
                float deltaY = Math.abs(event.getRawY() - this.downRawY);
                // For example, 30 px sideways and 60 px down exceeds 50 on y and rules out the
                // click.
                if (deltaX > MAX_MOVE_FOR_CLICK || deltaY > MAX_MOVE_FOR_CLICK) {
                    this.movedSinceDown = true;
                    this.getMHandler().removeCallbacks(this.clickRunnable);
                }

                // The panel follows the finger only while this check holds; on other moves it
                // keeps its last translation.
                this.touchInTop = this.isInTopArea((int) (y - this.getTranslationY()));
                if (this.touchInTop) {
                    // With offset 700, raw 1200 and bottomHeight 400 this gives 500, clamped to
                    // 400.
                    float l = event.getRawY() - this.dragOffsetY;
                    if (l > this.bottomHeight) {
                        l = (float) this.bottomHeight;
                    } else if (l < (float) 0) {
                        l = (float) 0;
                    }

                    this.setTranslationY(l);
                }
                break;
            case MotionEvent.ACTION_UP:
                long clickTime = System.currentTimeMillis();
                this.touchInTop = this.isInTopArea((int) (y - this.getTranslationY()));
                // A click needs under 200 ms since DOWN, a release over the top area and no travel
                // past 50 px; it is reported 200 ms after release.
                if (clickTime - this.downTime < MAX_CLICK_TIME && this.touchInTop && !this.movedSinceDown) {
                    this.getMHandler().postDelayed(this.clickRunnable, MAX_CLICK_TIME);
                }

                // Below half of bottomHeight the panel settles shown unless flung down faster than
                // 300 px/s; at or past half it settles hidden unless flung up that fast. E.g.
                // bottom 400, translation 150, velocity 350 hides.
                if (this.touchInTop) {
                    int velocity = this.getYScrollVelocity();
                    if (this.getTranslationY() < (float) this.bottomHeight / 2) {
                        if (velocity > VELOCAITY_TRACKER) {
                            this.hidden();
                        } else {
                            this.show();
                        }
                    } else if (velocity < -VELOCAITY_TRACKER) {
                        this.show();
                    } else {
                        this.hidden();
                    }
                }

                // Recycled on every UP, even when the release was outside the top area.
                this.recycleVelocityTracker();
                break;
        }

        return true;
    }

    /**
     * shown becomes false and onHidden fires only when the 300 ms animation ends.
     */
    public final void hidden() {
        this.animate().translationY((float) this.bottomHeight).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                SlideLayout2.this.shown = false;
                SlideLayoutListener callback = SlideLayout2.this.listener;
                if (callback != null) {
                    callback.onHidden();
                }

            }
        }).setDuration(300L).start();
    }

    public final void show() {
        this.animate().translationY((float) 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                SlideLayout2.this.shown = true;
                SlideLayoutListener callback = SlideLayout2.this.listener;
                if (callback != null) {
                    callback.onShown();
                }

            }
        }).setDuration(300L).start();
    }

    public final boolean isShow() {
        return this.shown;
    }

    public final void setListener(@NonNull SlideLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * onClick is posted through the main-looper handler; onHidden and onShown follow the end of
     * the matching animation.
     */
    public interface SlideLayoutListener {
        void onClick();

        void onHidden();

        void onShown();
    }
}

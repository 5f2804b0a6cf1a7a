/*
 * A linear layout the user drags vertically by changing its translationY, kept between 0 and the
 * measured height of its second child. On release it snaps fully shown or hidden with a 300 ms
 * animation. Child heights are refreshed after every measure pass. onInterceptTouchEvent claims
 * mostly vertical moves that start over the first two children, and onTouchEvent tracks velocity
 * and translation. The shown flag changes only when an animation ends.
 */
package com.telravio.privacy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RealtimeBusSlideLayout extends LinearLayout {

    public static final int VELOCAITY_TRACKER = 600;
    public static final Companion Companion = new Companion(null);



    private boolean shown = true;
    private VelocityTracker velocityTracker;
    private View firstChild;
    private View secondChild;
    private int touchSlop;

    private float downX;
    private float downY;
    private float downRawY;

    private boolean inFirstView;
    private boolean inSecondView;

    private int firstHeight;
    private int secondHeight;


    public boolean isShow(){
        return shown;
    }

    /**
     * Velocity is in pixels per second, as computeCurrentVelocity(1000) requests, and positive
     * values mean downward movement. It is 0 when no tracker exists.
     */
    private int getYScrollVelocity() {
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.computeCurrentVelocity(1000);
        }

        tracker = this.velocityTracker;
        return tracker != null ? (int)tracker.getYVelocity() : 0;
    }

    private void addVelocityMovement( MotionEvent event) {
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }

        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.addMovement(event);
        }

    }

    /**
     * y is in this layout's own coordinates. A y exactly equal to firstHeight counts as inside
     * both the first and the second view.
     */
    private boolean isInSecondView(int y) {
        return y >= firstHeight && y <= firstHeight + secondHeight;
    }

    private boolean isInFirstView(int y) {
        return y <= firstHeight;
    }

    /**
     * Heights are read right after super.onMeasure, so they are current. A missing child gives a
     * height of 0.
     */
    private void measureChildren() {
        this.firstChild = this.getChildAt(0);
        this.secondChild = this.getChildAt(1);
        this.firstHeight = this.firstChild != null ? this.firstChild.getMeasuredHeight() : 0;
        this.secondHeight = this.secondChild != null ? this.secondChild.getMeasuredHeight() : 0;
    }

    private void releaseVelocityTracker() {
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.recycle();
        }

        this.velocityTracker = null;
    }

    /**
     * Slides down by secondHeight, the same limit the drag clamps to. shown becomes false only
     * when the animation ends, so isShow() stays true while it runs.
     */
    public final void hidden() {
        this.animate()
                .translationY((float)this.secondHeight)
                .setListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animation) {
                        Intrinsics.checkParameterIsNotNull(animation, "animation");
                        RealtimeBusSlideLayout.this.shown = false;
                    }
                }).setDuration(300L).start();
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNull((Object)event);
        float curX = event.getX();
        float curY = event.getY();
        int action = event.getAction();
        switch(action) {
            case 0:
                this.downX = event.getX();
                this.downY = event.getY();
                // Subtracting the current translation makes raw y minus downRawY equal the new
                // translation during a move. For example, pressing at raw 500 with translation 100
                // stores 400, and moving to raw 550 gives 150.
                this.downRawY = event.getRawY() - this.getTranslationY();
                this.inFirstView = this.isInFirstView((int)this.downY);
                this.inSecondView = this.isInSecondView((int)this.downY);
                break;
            case 1:
            default:
                return false;
            case 2:
                float deltaX = curX - this.downX;
                float deltaY = curY - this.downY;
                // The gesture is claimed only when vertical movement exceeds horizontal and the
                // press began over one of the two children. Ties and mostly horizontal moves stay
                // with the children.
                if (this.inFirstView && Math.abs(deltaX) < Math.abs(deltaY)) {
                    return true;
                }

                if (this.inSecondView && Math.abs(deltaX) < Math.abs(deltaY)) {
                    return true;
                }
        }

        return false;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.measureChildren();
    }

    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNull((Object)event);
        this.addVelocityMovement(event);
        switch(event.getAction()) {
            case 0:
                this.downRawY = event.getRawY() - this.getTranslationY();
                break;
            case 1:
                int velocity = this.getYScrollVelocity();
                // Past half of both heights combined, only a fast upward fling below -600 shows
                // the layout; below that half, only a fast downward fling above 600 hides it. For
                // example, heights 200 and 300 give (200 + 300) / 2 = 250, so at translation 260
                // with velocity -100 the layout hides.
                if (this.getTranslationY() > (this.secondHeight + this.firstHeight) / 2) {
                    if (velocity < -600) {
                        this.show();
                    } else {
                        this.hidden();
                    }
                } else if (velocity > 600) {
                    this.hidden();
                } else {
                    this.show();
                }

                // The tracker is recycled after each release and recreated by addVelocityMovement
                // on the next event.
                this.releaseVelocityTracker();
                break;
            case 2:
                // The result is clamped to the range 0 to secondHeight. With downRawY 400, a move
                // to raw 900 and secondHeight 300, the value 500 is cut to 300.
                float translation = event.getRawY() - this.downRawY;
                if (translation > (float)this.secondHeight) {
                    translation = (float)this.secondHeight;
                } else if (translation < 0.0F) {
                    translation = 0.0F;
                }

                this.setTranslationY(translation);
        }

        // Returning true for every action keeps later moves and the release coming here.
        return true;
    }

    public final void show() {
        this.animate().translationY(0.0F)
                .setListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animation) {
                        Intrinsics.checkParameterIsNotNull(animation, "animation");
                        RealtimeBusSlideLayout.this.shown = true;
                    }
                }).setDuration(300L).start();
    }


    /**
     * Same default-argument bridge: a mask value of 2 nulls attrs, and 4 zeroes defStyleAttr.
     */
    public RealtimeBusSlideLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }



    public RealtimeBusSlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RealtimeBusSlideLayout(Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public RealtimeBusSlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}

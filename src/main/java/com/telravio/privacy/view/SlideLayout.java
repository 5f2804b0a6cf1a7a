/*
 * A LinearLayout whose first child is a drag area and whose second child's height sets how far the
 * whole layout slides down to hide. onMeasure caches both heights. onInterceptTouchEvent records
 * the down point and takes over a mostly vertical drag, based on where the touch began and whether
 * the attached RecyclerView can still scroll. onTouchEvent then moves the layout with translationY
 * and, on release, animates it to shown or hidden by position and fling velocity.
 */
package com.telravio.privacy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class SlideLayout extends LinearLayout {

    /**
     * Fling threshold in pixels per second, matching the units set by
     * computeCurrentVelocity(1000); positive velocity is downward.
     */
    public static final int VELOCAITY_TRACKER = 600;
    private float downX;
    private float downY;
    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private View topView;
    @Nullable
    private View bottomView;
    private int topHeight;
    private int bottomHeight;
    private float dragOffsetY; // Offset at the moment of touch
    @Nullable
    private VelocityTracker velocityTracker;
    /**
     * Changes only when a show or hide animation ends, so it keeps its old value during a drag or
     * a running animation.
     */
    private boolean shown = true;
    /**
     * Density-scaled minimum travel before a drag is intercepted; set in the three-argument
     * constructor, which the other two call.
     */
    private int touchSlop;
    private boolean touchInTop;
    private boolean touchInBottom;

    public SlideLayout(@NonNull Context context) {
        this(context, null, 0);
    }

    public SlideLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int getYScrollVelocity() {
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
        }
        return velocityTracker != null ? (int) velocityTracker.getYVelocity() : 0;
    }

    /**
     * Obtains a pooled tracker on the first event of a gesture; recycleVelocityTracker releases it
     * on ACTION_UP so the next gesture starts empty.
     */
    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
    }

    private boolean isInBottomArea(int rawY) {
        // Checks whether rawY lies within the bottom view's area
        int bottomStart = topHeight;
        // With topHeight 100 and bottomHeight 400 the range is 100 to 500 inclusive, so y = 100
        // also satisfies isInTopArea.
        int bottomEnd = topHeight + bottomHeight;
        return rawY >= bottomStart && rawY <= bottomEnd;
    }

    private boolean isInTopArea(int rawY) {
        return rawY <= topHeight;
    }

    /**
     * Uses measured sizes, so values are valid only after a measure pass; a missing child yields
     * 0, and bottomHeight 0 empties the drag range and makes hidden animate to 0.
     */
    private void cacheChildHeights() {
        topView = getChildAt(0);
        bottomView = getChildAt(1);
        topHeight = topView != null ? topView.getMeasuredHeight() : 0;
        bottomHeight = bottomView != null ? bottomView.getMeasuredHeight() : 0;
    }

    /**
     * With no RecyclerView attached both edge checks return true, so a vertical drag from the
     * bottom area is intercepted in either direction.
     */
    private boolean isAtBottom() {
        if (recyclerView == null) return true;
        return !recyclerView.canScrollVertically(1);
    }

    private boolean isAtTop() {
        if (recyclerView == null) return true;
        return !recyclerView.canScrollVertically(-1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        cacheChildHeights();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Handle touch events and decide whether the touch falls in the top or bottom area
        float x = ev.getX();
        float y = ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down state is captured here because, when a child consumes ACTION_DOWN and a
                // later move is intercepted, onTouchEvent receives only the events after that move
                // and never the down.
                downX = ev.getX();
                downY = ev.getY();
                dragOffsetY = ev.getRawY() - getTranslationY(); // Save the offset
                touchInTop = isInTopArea((int) downY);
                touchInBottom = isInBottomArea((int) downY);
                break;


            case MotionEvent.ACTION_MOVE:
                float dx = x - downX;
                float dy = y - downY;

                // Any mostly vertical move that started over the top view is intercepted once it
                // passes the touch-slop threshold.
                if (touchInTop && Math.abs(dx) < Math.abs(dy) && Math.abs(dy) > touchSlop) {
                    return true;
                }

                // For example, dx 5 and dy 30 with touchSlop 24 is taken here only if the list
                // cannot scroll further up.
                if (touchInBottom && Math.abs(dx) < Math.abs(dy) &&  dy > 0 && Math.abs(dy) > touchSlop && isAtTop()) {
                    return true; // Intercept only when dragging down and the list is already at the top
                }

                if (touchInBottom && Math.abs(dx) < Math.abs(dy) &&  dy < 0 && Math.abs(dy) > touchSlop && isAtBottom()) {
                    return true; // Intercept only when dragging up and the list is already at the bottom
                }
                break;
        }

        return false; // Don't intercept by default
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackVelocity(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragOffsetY = event.getRawY() - getTranslationY(); // Save the offset
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates stay fixed while this view moves; e.g. down at raw 500 with
                // translation 0 gives offset 500, and a move to raw 650 yields 150, then clamped
                // to 0..bottomHeight.
                float translationY = event.getRawY() - dragOffsetY;
                if (translationY > bottomHeight) {
                    translationY = bottomHeight;
                } else if (translationY < 0) {
                    translationY = 0;
                }
                setTranslationY(translationY);
                break;


            case MotionEvent.ACTION_UP:
                int velocity = getYScrollVelocity();
                // Past half of the bottom height the panel settles hidden unless flung upward
                // faster than the threshold; otherwise it settles shown unless flung downward. For
                // bottom 400 the midpoint is 200, which a clamped translation can always reach.
                if (getTranslationY() > bottomHeight / 2f) {
                    if (velocity < -VELOCAITY_TRACKER) {
                        show();
                    } else {
                        hidden();
                    }
                } else {
                    if (velocity > VELOCAITY_TRACKER) {
                        hidden();
                    } else {
                        show();
                    }
                }
                recycleVelocityTracker();
                break;
        }
        // Returning true keeps the rest of the gesture coming here, even when no child handled the
        // down.
        return true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = null;
    }

    /**
     * Animates translationY back to 0 over 300 ms; shown turns true only when the animation ends.
     */
    public final void show() {
        animate()
                .translationY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        shown = true;
                    }
                })
                .setDuration(300)
                .start();
    }

    /**
     * Slides the layout down by bottomHeight, the clamp's upper bound, and sets shown to false
     * when the 300 ms animation ends.
     */
    public final void hidden() {
        animate()
                .translationY(bottomHeight)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        shown = false;
                    }
                })
                .setDuration(300)
                .start();
    }

    /**
     * Passing null detaches the list, after which both edge checks treat it as at an edge.
     */
    public final void attachRecyclerView(@Nullable RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    /**
     * Reports the last finished animation, not the current drag position.
     */
    public final boolean isShow() {
        return shown;
    }
}

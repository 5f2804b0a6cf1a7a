/*
 * Wraps an android.widget.Scroller behind the ScrollerDelegate interface and holds the scroller
 * only as an Object, so every call goes through the delegate, which casts it back. Construction
 * builds the delegate first and then asks it for the scroller. Each public method passes its
 * arguments, plus that stored scroller, to the matching delegate method. Callers start a scroll,
 * then call computeScrollOffset2 on each frame to advance the position that getCurrX2 and
 * getCurrY2 report, until isFinished2 is true or abortAnimation2 stops it.
 */
package com.quarevel;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 兼容的滚动器类
 */
public final class ScrollerCompat {
    /**
     * Always a ScrollerImpl, set in the constructor.
     */
    ScrollerDelegate impl;
    /**
     * Created by impl, so the delegate's casts to Scroller hold.
     */
    Object scroller;

    static final class ScrollerImpl implements ScrollerDelegate {
        ScrollerImpl() {
        }

        @Override
        public final Object createScroller(Context context, Interpolator interpolator) {
            // A null interpolator selects Scroller's default interpolation.
            return interpolator != null ? new Scroller(context, interpolator) : new Scroller(context);
        }

        @Override
        public final boolean isFinished3(Object scroller) {
            return ((Scroller) scroller).isFinished();
        }

        @Override
        public final int getCurrX3(Object scroller) {
            return ((Scroller) scroller).getCurrX();
        }

        @Override
        public final int getCurrY3(Object scroller) {
            return ((Scroller) scroller).getCurrY();
        }

        @Override
        public final boolean computeScrollOffset3(Object scroller) {
            // Returns false once the animation has ended; while it returns true, it moves the
            // current position to match the elapsed time.
            return ((Scroller) scroller).computeScrollOffset();
        }

        @Override
        public final int getFinalX3(Object scroller) {
            return ((Scroller) scroller).getFinalX();
        }

        @Override
        public final int getFinalY3(Object scroller) {
            return ((Scroller) scroller).getFinalY();
        }

        /**
         * dx and dy are offsets from the start point. For example, start 0, 0 with dx 300 over 250
         * ms ends at x 300.
         */
        @Override
        public final void startScroll3(Object scroller, int startX, int startY, int dx, int dy, int duration) {
            ((Scroller) scroller).startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public final void abortAnimation3(Object scroller) {
            ((Scroller) scroller).abortAnimation();
        }
    }

    /**
     * Every method other than createScroller takes the object that createScroller returned.
     */
    interface ScrollerDelegate {
        Object createScroller(Context context, Interpolator interpolator);

        void abortAnimation3(Object scroller);

        boolean computeScrollOffset3(Object scroller);

        int getCurrX3(Object scroller);

        int getCurrY3(Object scroller);

        int getFinalX3(Object scroller);

        int getFinalY3(Object scroller);

        boolean isFinished3(Object scroller);

        void startScroll3(Object scroller, int startX, int startY, int dx, int dy, int duration);
    }

    public static ScrollerCompat create(Context context, Interpolator interpolator) {
        return new ScrollerCompat(context, interpolator);
    }

    private ScrollerCompat(Context context, Interpolator interpolator) {
        // impl must be set first, because the scroller is created through it.
        this.impl = new ScrollerImpl();
        this.scroller = this.impl.createScroller(context, interpolator);
    }

    public final void startScroll2(int startX, int startY, int dx, int dy, int duration) {
        this.impl.startScroll3(this.scroller, startX, startY, dx, dy, duration);
    }

    public final boolean isFinished2() {
        return this.impl.isFinished3(this.scroller);
    }

    public final int getCurrX2() {
        return this.impl.getCurrX3(this.scroller);
    }

    public final int getCurrY2() {
        return this.impl.getCurrY3(this.scroller);
    }

    public final int getFinalX2() {
        return this.impl.getFinalX3(this.scroller);
    }

    public final int getFinalY2() {
        return this.impl.getFinalY3(this.scroller);
    }

    public final boolean computeScrollOffset2() {
        return this.impl.computeScrollOffset3(this.scroller);
    }

    /**
     * Stops the scroll. Scroller moves the current position to the final one and marks the scroll
     * finished.
     */
    public final void abortAnimation2() {
        this.impl.abortAnimation3(this.scroller);
    }

}

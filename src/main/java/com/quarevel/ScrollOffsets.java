/*
 * Computes how many pixels a ScrollView or ListView can still scroll toward the top (up true) or
 * the bottom. A null view, any other view type, and a ListView with no children or no adapter all
 * give 0.
 */
package com.quarevel;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

public final class ScrollOffsets {

    public static int getScrollOffset(View view, boolean up) {
        if (view == null) {
            return 0;
        }
        if (view instanceof ScrollView) {
            if (up) {
                return view.getScrollY();
            }
            ScrollView sv = (ScrollView) view;
            // This is the distance from the viewport's bottom edge to the content's bottom. For
            // example, a child bottom of 1500, height 800 and scrollY 400 give 1500 - 1200 = 300.
            return sv.getChildAt(0).getBottom() - (sv.getHeight() + sv.getScrollY());
        }
        if (view instanceof ListView) {
            ListView lv = (ListView) view;
            if (lv.getChildCount() <= 0 || lv.getAdapter() == null) {
                return 0;
            }
            if (up) {
                View child = lv.getChildAt(0);
                // This estimate treats every row as tall as the first visible one. For example,
                // position 5, row height 100 and top -30 give 500 + 30 = 530.
                int offset = lv.getFirstVisiblePosition() * child.getHeight();
                return offset - child.getTop();
            }
            View child = lv.getChildAt(lv.getChildCount() - 1);
            // Rows past the last visible one are estimated at the last child's height. For
            // example, a count of 20, last visible 14, bottom 900, row height 100 and list height
            // 850 give 900 + 500 - 850 = 550.
            int offset = child.getBottom()
                    + (lv.getAdapter().getCount() - lv.getLastVisiblePosition() - 1)
                    * child.getHeight();
            return offset - lv.getHeight();
        }
        return 0;
    }
}

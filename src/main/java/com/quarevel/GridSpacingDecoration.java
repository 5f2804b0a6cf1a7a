/*
 * Spaces the cells of a RecyclerView grid evenly, using the span lookup's column for each item.
 * includeEdge decides whether the outer left and right edges also get a full gap, and whether the
 * vertical gap goes below each cell (with edges) or above it (without).
 */
package com.quarevel;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps between the cells of a grid, by the lookup's column of each cell; a cell that spans
 * the whole row (an ad) gets no gap.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final GridLayoutManager.SpanSizeLookup lookup;
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingDecoration(GridLayoutManager.SpanSizeLookup lookup, int spanCount, int spacing, boolean includeEdge) {
        this.lookup = lookup;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items with no adapter position, and items spanning a whole row, get no offsets here, so
        // their rect stays as RecyclerView passed it in.
        if (position < 0 || lookup.getSpanSize(position) >= spanCount) {
            return;
        }
        int column = lookup.getSpanIndex(position, spanCount);
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: column 0 gets left 30 and right 10, column
            // 1 gets 20 and 20, and column 2 gets 10 and 30. Every inner gap adds up to 30, the
            // same as the outer edges.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = spacing;
        }
    }
}

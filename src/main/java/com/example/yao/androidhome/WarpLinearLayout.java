package com.example.yao.androidhome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children left to right, wrapping into a new row when the next child does not fit,
 * with horizontal_Space between children of a row and vertical_Space between rows.
 */
public class WarpLinearLayout extends ViewGroup {

    private float horizontal_Space = 0;
    private float vertical_Space = 0;

    public WarpLinearLayout(Context context) {
        this(context, null);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8dp between tiles, in pixels.
        horizontal_Space = 8 * context.getResources().getDisplayMetrics().density;
        // Rows are spaced like tiles. At density 2.0 both gaps are 16 px.
        vertical_Space = horizontal_Space;
    }

    public float getHorizontal_Space() {
        return horizontal_Space;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured before any row is placed, because place reads their measured
        // sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, the width is every child plus one gap each, so all fit on one row.
        // For example, two 100 px children with 16 px gaps and no padding give 232.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getPaddingLeft() + getPaddingRight();
            for (int i = 0; i < getChildCount(); i++) {
                width += getChildAt(i).getMeasuredWidth() + (int) horizontal_Space;
            }
        }
        // place already includes the top padding. The bottom padding is added here, then
        // resolveSize fits the total to the height spec.
        int height = place(width, false) + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are laid out against the width actually assigned, which may differ from the
        // measured one.
        place(r - l, true);
    }

    /**
     * Walks the children row by row within the given width, laying them out when asked, and
     * returns the bottom of the last row.
     */
    private int place(int width, boolean layout) {
        int right = width - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The x > left test keeps a child wider than the row on a row of its own, so a row is
            // never empty.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += rowHeight + (int) vertical_Space;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + w, y + h);
            }
            // The trailing gap after a row's last child only feeds the wrap test and never shows.
            x += w + (int) horizontal_Space;
            rowHeight = Math.max(rowHeight, h);
        }
        // With no visible children this is just the top padding.
        return y + rowHeight;
    }
}

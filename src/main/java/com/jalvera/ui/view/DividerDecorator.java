/*
 * getItemOffsets reserves a gap below each row except the last, and onDraw paints the divider into
 * that same gap. Both methods must therefore skip the same rows and use the same height.
 */
package com.jalvera.ui.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider under every row of a vertical list but the last, from a drawable or from a
 * colour one pixel high.
 */
public class DividerDecorator extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerDecorator(Drawable divider) {
        this.divider = divider;
    }

    public DividerDecorator(int color) {
        this(new ColorDrawable(color));
    }

    private int dividerHeight() {
        // A ColorDrawable reports no intrinsic height (-1), so colour dividers fall back to 1
        // pixel. A drawable 2 pixels high gives a 2-pixel gap.
        int height = divider.getIntrinsicHeight();
        return height > 0 ? height : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, position 4 gets no gap, and neither does a view with no adapter position.
        boolean last = position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : dividerHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The divider spans the list's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            // Starts below the child's bottom margin, which is where the offset gap begins.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + dividerHeight());
            divider.draw(canvas);
        }
    }
}

/*
 * Adds an equal margin on all sides of each RecyclerView item, then widens the left edge of the
 * first item and the right edge of the last by the given extras.
 */
package com.jalvera.arch.ui.view

import android.graphics.Rect
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

/**
 * An [RecyclerView.ItemDecoration] which sets a margin around items and extra space before the first
 * and after the last item.
 */
@StabilityInferred(parameters = 1)
class HorizontalMarginItemDecoration(
    private val margin: Int,
    private val firstItemExtra: Int,
    private val lastItemExtra: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        var lastLeft: Int
        val itemPosition = parent.getChildAdapterPosition(view)
        // With margin 8 and firstItemExtra 16, position 0 gets a left offset of 24 and the others
        // get 8. A list of one item gets both extras on that single item.
        lastLeft = if (itemPosition == 0) {
            margin + firstItemExtra
        } else {
            margin
        }
        outRect.left = lastLeft
        outRect.top = margin
        lastLeft = if (itemPosition == state.itemCount - 1) {
            margin + lastItemExtra
        } else {
            margin
        }
        outRect.right = lastLeft
        outRect.bottom = margin
    }
}

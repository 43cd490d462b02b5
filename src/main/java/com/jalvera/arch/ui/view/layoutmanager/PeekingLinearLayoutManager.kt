/*
 * Sizes each child of a linear RecyclerView list to a fixed share of the padded space along the
 * scroll axis, so part of the next item stays visible. All three layout-params factories pass
 * their result through applyPeekSize. applyPeekSize overwrites only the scroll-axis dimension and
 * leaves the other one as the base class set it.
 */
package com.jalvera.arch.ui.view.layoutmanager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context, @RecyclerView.Orientation orientation: Int, reverseLayout: Boolean)
            : super(context, orientation, reverseLayout)

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    // Share of the available space each item takes, so the next item peeks in
    val peekFraction: Float = 0.42F

    fun availableWidth(): Int = width - paddingStart - paddingEnd
    fun availableHeight(): Int = height - paddingTop - paddingBottom

    /**
     * For a 1000px-wide horizontal list with 20px start and end padding, the width becomes (960 *
     * 0.42).toInt() = 403.
     */
    fun applyPeekSize(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            HORIZONTAL -> params.width = (availableWidth() * peekFraction).toInt()
            VERTICAL -> params.height = (availableHeight() * peekFraction).toInt()
        }
        return params
    }

    override fun generateDefaultLayoutParams() = applyPeekSize(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams) =
        applyPeekSize(super.generateLayoutParams(lp))

    override fun generateLayoutParams(c: Context, attrs: AttributeSet) =
        applyPeekSize(super.generateLayoutParams(c, attrs))
}

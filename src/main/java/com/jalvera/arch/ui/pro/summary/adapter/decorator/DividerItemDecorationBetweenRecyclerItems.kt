/*
 * Draws a divider drawable below each visible RecyclerView child except the last, over the item
 * content. The drawable is loaded once from a resource id when the decoration is built. onDrawOver
 * passes each child and the parent's left and right padding to drawDivider.
 */
package com.jalvera.arch.ui.pro.summary.adapter.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class DividerItemDecorationBetweenRecyclerItems(context: Context, drawableId: Int) : RecyclerView.ItemDecoration() {
    @JvmField
    val divider: Drawable?

    init {
        divider = ContextCompat.getDrawable(context, drawableId)
    }

    /**
     * The divider's top sits below the child's bottom margin, and its height is the drawable's
     * intrinsic height. For example, bottom 200, bottomMargin 8 and a 2px drawable give a top of
     * 208 and a bottom of 210. If the drawable failed to load, every divider call does nothing.
     */
    fun drawDivider(c: Canvas, itemView: View, leftOffset: Int, rightOffset: Int) {
        val parentSize = itemView.layoutParams as RecyclerView.LayoutParams
        val right = itemView.width - rightOffset
        val top = itemView.bottom + parentSize.bottomMargin
        val bottom = top + (divider?.intrinsicHeight ?: 0)
        divider?.setBounds(leftOffset, top, right, bottom)
        divider?.draw(c)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val leftOffset = parent.paddingLeft
        val rightOffset = parent.paddingRight
        // The last child gets no divider below it
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)!!
            drawDivider(c, child, leftOffset, rightOffset)
        }
    }
}

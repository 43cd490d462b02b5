package com.jalvera.vehiclevirtualtour

import android.graphics.Paint
import android.graphics.RectF
import com.jalvera.vehiclevirtualtour.widget.VVTStepProgressBar

/**
 * One step of the VVTStepProgressBar row: the painters give its paint and size, place() puts it
 * at its index in the row (steps of equal width with a 4 dp gap, from the bar's left offset).
 * pivotX/pivotY are the corner radii the bar draws the rounded step with.
 */
abstract class StepItem(val bar: VVTStepProgressBar) {
    var startX: Float = 0f
        private set
    val bounds = RectF()
    var pivotX: Float = 0f
        private set
    var pivotY: Float = 0f
        private set

    abstract fun getPaint(): Paint

    abstract fun getSize(): FloatSize

    // Room above the row for the rotation icon; shorter steps add their centering offset.
    open fun getTop(): Float = bar.dpToPx(16f)

    fun place(index: Int): StepItem {
        val size = getSize()
        startX = (bar.leftOffset ?: 0f) + index * (size.width + bar.dpToPx(4f))
        bounds.set(startX, getTop(), startX + size.width, getTop() + size.height)
        pivotX = size.width / 2
        pivotY = size.width / 2
        return this
    }
}

/*
 * A strategy that draws a tooltip's bubble and its arrow onto the given canvas.
 */
package com.jalvera.arch.ui.view.tooltip

import android.graphics.Canvas

interface ArrowLocation {
    fun draw(view: TooltipView, canvas: Canvas)
}

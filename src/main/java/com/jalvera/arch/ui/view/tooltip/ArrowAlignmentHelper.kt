/*
 * Computes where a tooltip's arrow sits within the bubble rectangle. It starts at the centre and
 * moves a quarter of the width left for START or right for END. Any other alignment searches the
 * parent and up to four more ancestors for the anchored view, then lines the arrow up under it.
 */
package com.jalvera.arch.ui.view.tooltip

import android.graphics.RectF
import android.view.View

internal object ArrowAlignmentHelper {
    fun computeArrowOffset(view: TooltipView, rectF: RectF): Float {
        var actualArrowWidth = rectF.width() / 2
        when (view.arrowAlignment) {
            ArrowAlignment.START -> actualArrowWidth -= (rectF.width() / 4)
            ArrowAlignment.END -> actualArrowWidth += (rectF.width() / 4)
            ArrowAlignment.CENTER -> Unit

            //ANCHORED_VIEW
            else -> {
                if (view.anchoredViewId == -1)
                    throw NullPointerException("anchoredViewId should be setted to use ArrowAlignment.ANCHORED_VIEW")
                var isAnchor = false
                var anchorView: View? = null
                var target: View? = view.parent as? View
                //find anchor view
                for (x in 0 until 5) {
                    if (isAnchor || target == null)
                        break
                    anchorView = target.findViewById(view.anchoredViewId)
                    if (anchorView == null)
                        target = target.parent as? View
                    else
                        isAnchor = true
                }
                if (anchorView != null) {
                    // For example, a rect 200 wide, with the anchor at x 50 and width 40 and the
                    // tooltip at x 0 and width 200, gives 100 + (50 - 0) + (20 - 100) = 70.
                    actualArrowWidth += ((if (view.arrowCustomXPosition != 0f) view.arrowCustomXPosition else anchorView.x) - view.x) + ((anchorView.width / 2) - view.width / 2)
                }
            }
        }
        return actualArrowWidth
    }
}

/*
 * Intercepts taps on links in a TextView. When the finger lifts, it maps the touch point to a text
 * offset, finds a URLSpan there and hands its URL to a listener. If the listener returns true the
 * tap is consumed. Otherwise, and for other events and taps off links, LinkMovementMethod's
 * default handling runs.
 */
package com.ixterio.legacy.components.htmltextitem

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

internal class DefaultLinkMovementMethod(
    private val onLinkClickedListener: OnLinkClickedListener
) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            // Padding is subtracted and scroll added so the point is in layout coordinates. For
            // example, a tap at x=50 with 16 left padding and scrollX 0 gives 34.
            val touchX = x - widget.totalPaddingLeft
            val touchY = y - widget.totalPaddingTop
            val scrollX = touchX + widget.scrollX
            val scrollY = touchY + widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(scrollY)
            val offset = layout.getOffsetForHorizontal(line, scrollX.toFloat())
            val links: Array<URLSpan> = buffer.getSpans(offset, offset, URLSpan::class.java)
            if (links.isNotEmpty()) {
                // Where links overlap, only the first span returned is used.
                val url = links[0].url
                if (!onLinkClickedListener.onLinkClicked(url)) {
                    return super.onTouchEvent(widget, buffer, event)
                }
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    interface OnLinkClickedListener {
        fun onLinkClicked(url: String): Boolean
    }
}

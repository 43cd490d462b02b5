/*
 * Turns a finger-up touch into a character offset in the TextView's layout and passes the URL of
 * the first URL span there to a listener. A true result consumes the touch and skips the base
 * LinkMovementMethod. A false result, no link, or any other action goes to the base handling.
 */
package com.jalvera.common.components.ui.htmltextitem

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class DefaultLinkMovementMethod(private val linkClickedListener: OnLinkClickedListener): LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Subtract padding and add scroll to get layout coordinates. For example, a touch at
            // x=40 with 16 left padding and scrollX 30 gives x=54.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val links = buffer.getSpans(off, off, URLSpan::class.java)
            if (links.isNotEmpty()) {
                val selectedLink = links[0].url
                return linkClickedListener.onLinkClicked(selectedLink) || super.onTouchEvent(
                    widget,
                    buffer,
                    event
                )
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    interface OnLinkClickedListener {
        fun onLinkClicked(link: String): Boolean
    }
}

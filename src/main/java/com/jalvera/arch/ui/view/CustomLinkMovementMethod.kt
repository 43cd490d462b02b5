/*
 * A movement method that sends link taps to a listener instead of opening them. initialize swaps
 * every URLSpan for a ClickableSpan drawn in link color with no underline or background, keeping
 * its range and flags. onTouchEvent maps touch coordinates to a text offset. It consumes taps on
 * any URLSpan still there and passes other touches to LinkMovementMethod, which fires the
 * replacement spans on release.
 */
package com.jalvera.arch.ui.view

import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class CustomLinkMovementMethod(
    private val linkClickedListener: OnLinkClickedListener?
) : LinkMovementMethod() {

    override fun initialize(widget: TextView, text: Spannable) {
        val spans = text.getSpans(0, text.length, URLSpan::class.java)
        for (urlSpan in spans) {
            val start = text.getSpanStart(urlSpan)
            val end = text.getSpanEnd(urlSpan)
            val flags = text.getSpanFlags(urlSpan)
            // The span is removed first and its saved start, end and flags reused, so the
            // ClickableSpan covers exactly the old link range.
            text.removeSpan(urlSpan)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    linkClickedListener?.onLinkClicked(urlSpan.url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = ds.linkColor
                    ds.bgColor = Color.TRANSPARENT
                }
            }, start, end, flags)
        }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                val x = event.x.toInt()
                val y = event.y.toInt()
                // Moves view coordinates into layout coordinates: a touch at x=100 with 20px total
                // left padding and scrollX 0 lands at layout x=80.
                val touchX = x - widget.totalPaddingLeft + widget.scrollX
                val touchY = y - widget.totalPaddingTop + widget.scrollY
                val layout: Layout = widget.layout
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(touchY), touchX.toFloat())
                val urlSpans = buffer.getSpans(offset, offset, URLSpan::class.java)
                if (urlSpans.isNotEmpty()) {
                    // Both down and up are consumed, but only the release reports the first span's
                    // URL, so one tap gives one callback.
                    if (event.action == MotionEvent.ACTION_UP) {
                        linkClickedListener?.onLinkClicked(urlSpans.getOrNull(0)?.url ?: return true)
                    }
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    interface OnLinkClickedListener {
        fun onLinkClicked(url: String)
    }
}

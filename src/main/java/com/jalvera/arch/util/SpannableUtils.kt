package com.jalvera.arch.util

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

/**
 * Turns the links of an HTML text (`<a href="...">label</a>`) into clickable spans that report
 * (href, label) to a callback instead of opening a browser. A text without links becomes one
 * clickable span reporting ("", whole text). The links are drawn in the given colour resource
 * (0 keeps the view's link colour) and underlined only on request.
 */
object SpannableUtils {

    @JvmStatic
    @JvmOverloads
    fun setClickableText(
        text: String?,
        textView: TextView,
        onLinkClick: (String, String) -> Unit,
        underLined: Boolean,
        @ColorRes color: Int = 0
    ) {
        val spanned = HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        applyTo(textView, spanned, onLinkClick, underLined, color)
    }

    @JvmStatic
    @JvmOverloads
    fun setHtmlWithLinks(text: String?, textView: TextView, onLinkClick: (String, String) -> Unit, underLined: Boolean, @ColorRes color: Int = 0) =
        setClickableText(text, textView, onLinkClick, underLined, color)

    @JvmStatic
    @JvmOverloads
    fun setClickableLinks(text: String?, textView: TextView, onLinkClick: (String, String) -> Unit, underLined: Boolean, @ColorRes color: Int = 0) =
        setClickableText(text, textView, onLinkClick, underLined, color)

    @JvmStatic
    @JvmOverloads
    fun d(text: String?, textView: TextView, onLinkClick: (String, String) -> Unit, underLined: Boolean, @ColorRes color: Int = 0) =
        setClickableText(text, textView, onLinkClick, underLined, color)

    @JvmStatic
    @JvmOverloads
    fun applyClickableHtml(text: String?, textView: TextView, onLinkClick: (String, String) -> Unit, underLined: Boolean, @ColorRes color: Int = 0) =
        setClickableText(text, textView, onLinkClick, underLined, color)

    @JvmStatic
    @JvmOverloads
    fun setTextWithClickableSpans(text: String?, textView: TextView, onLinkClick: (String, String) -> Unit, underLined: Boolean, @ColorRes color: Int = 0) =
        setClickableText(text, textView, onLinkClick, underLined, color)

    @JvmStatic
    @JvmOverloads
    fun setSpannableText(text: String?, textView: TextView, onLinkClick: (String, String) -> Unit, underLined: Boolean, @ColorRes color: Int = 0) =
        setClickableText(text, textView, onLinkClick, underLined, color)

    @JvmStatic
    @JvmOverloads
    fun setClickableSpans(text: String?, textView: TextView, onLinkClick: (String, String) -> Unit, underLined: Boolean, @ColorRes color: Int = 0) =
        setClickableText(text, textView, onLinkClick, underLined, color)

    @JvmStatic
    @JvmOverloads
    fun setClickableSpan(text: String?, textView: TextView, onLinkClick: (String, String) -> Unit, underLined: Boolean, @ColorRes color: Int = 0) =
        setClickableText(text, textView, onLinkClick, underLined, color)

    @JvmStatic
    @JvmOverloads
    fun setClickableHtml(text: String?, textView: TextView, onLinkClick: (String, String) -> Unit, underLined: Boolean, @ColorRes color: Int = 0) =
        setClickableText(text, textView, onLinkClick, underLined, color)

    @JvmStatic
    @JvmOverloads
    fun makeLinksClickable(text: String?, textView: TextView, onLinkClick: (String, String) -> Unit, underLined: Boolean, @ColorRes color: Int = 0) =
        setClickableText(text, textView, onLinkClick, underLined, color)

    /** Same as setClickableText for the text already in the view (for example a string resource with links). */
    @JvmStatic
    @JvmOverloads
    fun setLinkClickListener(textView: TextView, onLinkClick: (String, String) -> Unit, underLined: Boolean, @ColorRes color: Int = 0) {
        val current = textView.text ?: ""
        val spanned = if (current is Spanned) current else HtmlCompat.fromHtml(current.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        applyTo(textView, spanned, onLinkClick, underLined, color)
    }

    @JvmStatic
    @JvmOverloads
    fun applySpannableClick(textView: TextView, onLinkClick: (String, String) -> Unit, underLined: Boolean, @ColorRes color: Int = 0) =
        setLinkClickListener(textView, onLinkClick, underLined, color)

    @JvmStatic
    @JvmOverloads
    fun applyClickableSpans(textView: TextView, onLinkClick: (String, String) -> Unit, underLined: Boolean, @ColorRes color: Int = 0) =
        setLinkClickListener(textView, onLinkClick, underLined, color)

    private fun applyTo(
        textView: TextView,
        spanned: CharSequence,
        onLinkClick: (String, String) -> Unit,
        underLined: Boolean,
        @ColorRes color: Int
    ) {
        val linkColor = if (color != 0) ContextCompat.getColor(textView.context, color) else null
        val result: Spannable = SpannableString(spanned)
        val links = result.getSpans(0, result.length, URLSpan::class.java)
        if (links.isEmpty()) {
            result.setSpan(LinkSpan("", result.toString(), onLinkClick, underLined, linkColor), 0, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            for (link in links) {
                val start = result.getSpanStart(link)
                val end = result.getSpanEnd(link)
                val flags = result.getSpanFlags(link)
                result.removeSpan(link)
                val label = result.subSequence(start, end).toString()
                result.setSpan(LinkSpan(link.url.orEmpty(), label, onLinkClick, underLined, linkColor), start, end, flags)
            }
        }
        textView.text = result
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = android.graphics.Color.TRANSPARENT
    }

    private class LinkSpan(
        private val href: String,
        private val label: String,
        private val onLinkClick: (String, String) -> Unit,
        private val underLined: Boolean,
        private val color: Int?
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            onLinkClick(href, label)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = underLined
            color?.let { ds.color = it }
        }
    }
}

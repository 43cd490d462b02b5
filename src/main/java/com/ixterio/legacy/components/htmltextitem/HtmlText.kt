/*
 * Shows an HTML string in Compose by hosting a classic TextView through AndroidView. The factory
 * builds the TextView once from the text style, alignment and overflow. It also installs
 * DefaultLinkMovementMethod so that link taps reach the optional onLinkClicked callback. The
 * update block parses the HTML into a Spannable again each time it runs. Parsing uses HtmlCompat
 * in compact mode and then adds spans over the existing ones: links lose their underline and bold
 * ranges are drawn at medium weight.
 */
package com.ixterio.legacy.components.htmltextitem

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.ixterio.R

@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    textStyle: TextStyle = TextStyle(),
    overflow: TextOverflow = TextOverflow.Clip,
    onLinkClicked: ((String) -> Unit)? = null
) {

    // Style, overflow and the callback are read only in factory, so changing them after the view
    // exists has no effect; only html is applied again in update.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            val gravity = when(textStyle.textAlign) {
                // Only Center and End get their own gravity; every other alignment, including
                // unset, falls back to START.
                TextAlign.Center -> Gravity.CENTER
                TextAlign.End -> Gravity.END
                else -> Gravity.START
            }
            TextView(context).apply {
                // The raw number from fontSize is set through textSize, which TextView reads as
                // sp.
                textSize = textStyle.fontSize.value
                typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.regular_font), Typeface.NORMAL)
                setTextColor(textStyle.color.toArgb())
                setLinkTextColor(Color.parseColor("#1064BC"))
                movementMethod = DefaultLinkMovementMethod(object : DefaultLinkMovementMethod.OnLinkClickedListener {
                    override fun onLinkClicked(url: String): Boolean {
                        onLinkClicked?.invoke(url)
                        // Always returns true, so a link tap is consumed even when no callback is
                        // given, and the default link handling never runs for it.
                        return true
                    }
                })
                this.gravity = gravity
                if (overflow == TextOverflow.Ellipsis) {
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
        },
        update = {
            it.text = html.htmlToSpannable()
        })
}

private fun String.htmlToSpannable(): Spannable {
    val spanable: Spannable = buildHtmlSpannable(this)
    return spanable
}

private fun buildHtmlSpannable(html: String): Spannable {
    val spannable = fromHtmlString(html)
    underlineLinks(spannable)
    boldStyledSpans(spannable)
    return spannable
}

private fun fromHtmlString(html: String): Spannable {
    // Compact mode separates block elements with single line breaks.
    val spannedHtml: Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    // A Spannable is needed so the next steps can add spans.
    val spannable: Spannable = SpannableString.valueOf(spannedHtml)
    return spannable
}

// Covers each link with a span that turns the underline off.
private fun underlineLinks(spannable: Spannable) {
    val spans: Array<URLSpan> = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    for (span in spans) {
        spannable.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(tp: TextPaint) {
                // ClickableSpan, which URLSpan extends, turns the underline on when drawing; this
                // span over the same range sets it back to false.
                tp.isUnderlineText = false
            }
        }, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0)
    }
}

private fun boldStyledSpans(spannable: Spannable) {
    // Only StyleSpans with BOLD style get a span with FontWeight.W500 weight over the same range; the original
    // StyleSpan is left as is.
    val spans = spannable.getSpans(0, spannable.length, StyleSpan::class.java)
    for (span in spans) {
        // Only an exact BOLD style matches, so ITALIC and BOLD_ITALIC spans are skipped.
        if (span.style == Typeface.BOLD) {
            spannable.setSpan(
                object : MetricAffectingSpan() {
                    // Both drawing and measuring use the same typeface, so the measured width
                    // matches the drawn text.
                    override fun updateDrawState(tp: TextPaint) = applyMediumWeight(tp)
                    override fun updateMeasureState(tp: TextPaint) = applyMediumWeight(tp)
                },
                spannable.getSpanStart(span),
                spannable.getSpanEnd(span), 0
            )
        }
    }
}

private fun applyMediumWeight(tp: TextPaint) {
    // The Typeface.create overload that takes a weight exists only from API 28; on older versions
    // the paint is left as the bold StyleSpan set it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // A null typeface counts as not italic; W500 carries weight 500.
        tp.typeface = Typeface.create(tp.typeface, FontWeight.W500.weight, tp.typeface?.isItalic ?: false)
    }
}

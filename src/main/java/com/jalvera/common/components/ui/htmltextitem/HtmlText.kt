/*
 * Shows HTML in Compose by wrapping a classic TextView. HtmlText builds the view once for each
 * style and overflow pair, then sets freshly parsed HTML on every update. Parsing turns HTML into
 * a Spannable, hides link underlines and, on Android P and later, gives bold ranges a medium
 * weight. Link taps travel from DefaultLinkMovementMethod through a listener to the newest
 * onLinkClicked lambda.
 */
package com.jalvera.common.components.ui.htmltextitem

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.ixterio.R

@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    style: TextStyle = TextStyle(),
    overflow: TextOverflow = TextOverflow.Clip,
    onLinkClicked: ((link: String) -> Unit)? = null,
) = key(style, overflow) {
    // Factory runs once per key, so its listener reads this state to always reach the latest
    // lambda. key(style, overflow) rebuilds the view when either changes, because only factory
    // reads them.
    val currentOnLinkClicked by rememberUpdatedState(onLinkClicked)
    AndroidView(
        factory = { context ->
            createTextView(
                style = style,
                overflow = overflow,
                onLinkClick = { link -> currentOnLinkClicked?.invoke(link) },
                context = context,
            )
        },
        modifier = modifier,
        update = { view -> bindHtmlText(html, view) },
    )
}

private fun createTextView(
    style: TextStyle,
    overflow: TextOverflow,
    onLinkClick: ((link: String) -> Unit)?,
    context: Context,
) = TextView(context).apply {
    // An unspecified size or color keeps the TextView default.
    if (style.fontSize != TextUnit.Unspecified) textSize = style.fontSize.value
    typeface = Typeface.create(
        ResourcesCompat.getFont(context, R.font.b),
        Typeface.NORMAL,
    )
    if (style.color.isSpecified) setTextColor(style.color.toArgb())
    setLinkTextColor(Color.parseColor("#1064BC"))
    movementMethod =
        DefaultLinkMovementMethod(object : DefaultLinkMovementMethod.OnLinkClickedListener {
            override fun onLinkClicked(link: String): Boolean {
                onLinkClick?.invoke(link)
                // Returning true marks the touch as consumed, so the base movement method never
                // handles the link click itself, even when onLinkClick is null.
                return true
            }
        })
    // Only Center and End get their own gravity; Start, Left, Right, Justify and Unspecified all
    // fall back to START.
    gravity = when (style.textAlign) {
        TextAlign.Center -> android.view.Gravity.CENTER
        TextAlign.End -> android.view.Gravity.END
        else -> android.view.Gravity.START
    }
    if (overflow == TextOverflow.Ellipsis) {
        ellipsize = TextUtils.TruncateAt.END
    }
}

private fun bindHtmlText(
    html: String,
    view: TextView,
) {
    // Reparses the whole HTML string each time AndroidView calls update.
    view.text = buildHtmlSpannable(html)
}

fun buildHtmlSpannable(html: String): Spannable {
    val spanned = fromHtmlString(html)
    spanned.underlineLinks()
    spanned.applyBoldWeight()
    return spanned
}

private fun fromHtmlString(html: String): Spannable {
    // COMPACT mode separates block elements with single newlines. SpannableString.valueOf gives a
    // mutable Spannable, so spans can be added afterwards.
    val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    return SpannableString.valueOf(spanned)
}

// Covers every link with an underline span that draws no underline.
private fun Spannable.underlineLinks() {
    val urlSpans = getSpans(0, length, URLSpan::class.java)
    for (urlSpan in urlSpans) {
        setSpan(
            object : UnderlineSpan() {
                override fun updateDrawState(tp: TextPaint) {
                    tp.isUnderlineText = false
                }
            },
            getSpanStart(urlSpan),
            getSpanEnd(urlSpan),
            0,
        )
    }
}

private fun Spannable.applyBoldWeight() {
    val spans = getSpans(0, length, StyleSpan::class.java)
    for (span in spans)
        // Only plain BOLD matches. BOLD_ITALIC has a different style value and is left as parsed.
        if (span.style == Typeface.BOLD)
            // A span that sets the FontWeight.W500 weight on the paint over the same range.
            setSpan(object : MetricAffectingSpan() {
                override fun updateDrawState(tp: TextPaint) = applyMediumWeight(tp)
                override fun updateMeasureState(tp: TextPaint) = applyMediumWeight(tp)
            }, getSpanStart(span), getSpanEnd(span), 0)
}

private fun applyMediumWeight(tp: TextPaint) {
    // Typeface.create with a numeric weight needs API 28, so older releases leave the paint
    // unchanged. A null typeface counts as not italic.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        tp.typeface = Typeface.create(tp.typeface, FontWeight.W500.weight, tp.typeface?.isItalic ?: false)
    }
}

/**
 * Passes every argument straight through to HtmlText in the same order.
 */
@Composable
fun HtmlTextComponentItem(
    modifier: Modifier = Modifier,
    html: String,
    style: TextStyle = TextStyle(),
    overflow: TextOverflow = TextOverflow.Clip,
    onLinkClicked: ((link: String) -> Unit)? = null,
) = HtmlText(modifier, html, style, overflow, onLinkClicked)

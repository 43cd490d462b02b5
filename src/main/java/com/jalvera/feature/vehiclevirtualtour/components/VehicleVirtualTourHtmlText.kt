/*
 * Renders an HTML string in Compose through a platform TextView. The view is built once from the
 * TextStyle, which sets its alignment, size, line spacing, font and colour. Each update reparses
 * the HTML into a Spannable and adds a span over each link range that turns underline off in its
 * draw state. It also marks each bold style range with a font weight before setting the text.
 */
package com.jalvera.feature.vehiclevirtualtour.components

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.ixterio.R

@Composable
internal fun VehicleVirtualTourHtmlText(
    modifier: Modifier = Modifier,
    html: String,
    style: TextStyle = TextStyle()
) {
    // Style is read only in factory, so a later style change does not restyle an existing view;
    // html is applied in update.
    AndroidView(
        factory = { context -> createTextView(style, context) },
        modifier = modifier,
        update = { textView -> setHtmlText(html, textView) }
    )
}

private fun createTextView(style: TextStyle, context: Context): TextView {
    // Any TextAlign other than Center or End, including Justify and unspecified, maps to START.
    val alignment = when (style.textAlign) {
        TextAlign.Center -> Gravity.CENTER
        TextAlign.End -> Gravity.END
        else -> Gravity.START
    }

    // Converts lineHeight from sp to pixels; this is computed even when lineHeight is unspecified
    // but only used when specified.
    val lineSpacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        style.lineHeight.value,
        context.resources.displayMetrics
    )

    val baseFont = ResourcesCompat.getFont(context, R.font.b)
    val typeface = Typeface.create(baseFont, Typeface.NORMAL)

    return TextView(context).apply {
        // The textSize setter treats the value as sp, so the sp number is passed unchanged.
        if (style.fontSize.isSpecified) textSize = style.fontSize.value
        this.typeface = typeface
        // With multiplier 0, each line's height is lineSpacing pixels alone rather than being
        // added to the font height.
        if (style.lineHeight.isSpecified) setLineSpacing(lineSpacing, 0f)
        setTextColor(style.color.toArgb())
        gravity = alignment
    }
}

private fun setHtmlText(html: String, textView: TextView) {
    textView.text = buildStyledHtml(html)
}

private fun buildStyledHtml(html: String): Spannable {
    val spannable = parseHtml(html)
    underlineLinks(spannable)
    applyBoldWeights(spannable)

    return spannable
}

private fun parseHtml(html: String): Spannable {
    val flags = HtmlCompat.FROM_HTML_MODE_COMPACT
    val parsed = HtmlCompat.fromHtml(html, flags)
    return SpannableString.valueOf(parsed)
}

private fun underlineLinks(spannable: Spannable) {
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
        val underlineSpan = object : UnderlineSpan() {
            // Turns underline off in this span's draw state for the link's range.
            override fun updateDrawState(tp: TextPaint) {
                tp.isUnderlineText = false
            }
        }

        spannable.setSpan(
            underlineSpan,
            spannable.getSpanStart(span),
            spannable.getSpanEnd(span),
            0
        )
    }
}

/**
 * For each StyleSpan whose style is BOLD, sets FontWeight.W500 over the same start and end with
 * flags 0; other styles are skipped.
 */
private fun applyBoldWeights(spannable: Spannable) {
    spannable.getSpans(0, spannable.length, StyleSpan::class.java).forEach { styleSpan ->
        if (styleSpan.style == Typeface.BOLD) {
            spannable.setSpan(
                FontWeight.W500,
                spannable.getSpanStart(styleSpan),
                spannable.getSpanEnd(styleSpan),
                0
            )
        }
    }
}

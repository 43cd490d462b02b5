/*
 * Renders HTML text cut to a set number of lines, with a tappable label that reveals the rest.
 * parseHtml turns the HTML into a Spannable, hides link underlines and marks bold runs, and
 * ExpandableTextItem appends that text into an AnnotatedString for Text. Display takes two passes.
 * Text first reports its layout into remembered state, then the next recomposition reads
 * hasVisualOverflow from that result, trims the collapsed text at the end of the last allowed line
 * and turns the label on. The small helpers only read and write the MutableState holders that this
 * flow shares.
 */
package com.ixterio.legacy.components.expandabletextitem

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.core.text.HtmlCompat
import com.ixterio.legacy.components.extensions.testAutomationTag

// Function to get the value of a MutableState<Boolean>
private fun getBooleanValue(state: MutableState<Boolean>): Boolean = state.value

// Function to set the value of a MutableState<Boolean>
private fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// Function to get the value of a MutableState<TextLayoutResult>
private fun getTextLayoutResult(state: MutableState<TextLayoutResult?>): TextLayoutResult? = state.value

// Function to set the value of a MutableState<TextLayoutResult>
private fun setTextLayoutResult(state: MutableState<TextLayoutResult?>, value: TextLayoutResult?) {
    state.value = value
}

// Function to get the value of a MutableState<Spannable>
private fun getSpannableValue(state: MutableState<Spannable>): Spannable = state.value

// Function to set the value of a MutableState<Spannable>
private fun setSpannableValue(state: MutableState<Spannable>, value: Spannable) {
    state.value = value
}

// Function to check if the text is expanded
private fun isExpanded(isExpandedState: MutableState<Boolean>): Boolean = getBooleanValue(isExpandedState)

// Function to set the expanded state
private fun setExpanded(isExpandedState: MutableState<Boolean>, isExpanded: Boolean) {
    // Writing this state makes every composable that read it recompose.
    setBooleanValue(isExpandedState, isExpanded)
}

// Function to update the text layout result
private fun updateTextLayoutResult(textLayoutResultState: MutableState<TextLayoutResult?>, result: TextLayoutResult?) {
    setTextLayoutResult(textLayoutResultState, result)
}

// Parse HTML content into a Spannable, hiding link underlines and marking bold text with a medium weight
fun parseHtml(html: String): Spannable {
    // Both steps change the Spannable returned by htmlToSpannable in place, adding spans over the
    // ranges of the spans it produced.
    val spannable = htmlToSpannable(html)
    spannable.underlineLinks()
    spannable.applyBoldWeight()
    return spannable
}

// Convert HTML string to Spannable
fun htmlToSpannable(html: String): Spannable {
    // FROM_HTML_MODE_COMPACT separates block elements with single line breaks. The cast lets spans
    // be added to the result afterwards.
    return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
}

// Cover all links in the Spannable with a span that draws them without an underline
fun Spannable.underlineLinks() {
    // Only URLSpan ranges are touched. Each gets its own new span over the same start and end, and
    // the URLSpan itself stays in place.
    val spans = this.getSpans(0, this.length, URLSpan::class.java)
    spans.forEach { span ->
        this.setSpan(
            object : UnderlineSpan() {
                // Runs when the range is drawn and clears the underline flag on the paint.
                override fun updateDrawState(tp: TextPaint) {
                    tp.isUnderlineText = false
                }
            },
            this.getSpanStart(span),
            this.getSpanEnd(span),
            0
        )
    }
}

// Mark all bold text in the Spannable with a medium font weight
fun Spannable.applyBoldWeight() {
    // Only spans whose style equals Typeface.BOLD match, so italic and BOLD_ITALIC runs get no
    // marker. The FontWeight.W500 object is attached over the same range.
    val spans = this.getSpans(0, this.length, StyleSpan::class.java)
    spans.forEach { span ->
        if (span.style == android.graphics.Typeface.BOLD) {
            this.setSpan(
                FontWeight.W500,
                this.getSpanStart(span),
                this.getSpanEnd(span),
                0
            )
        }
    }
}

/**
 * style applies to the body text, and showMoreStyle applies only to the label.
 */
@Composable
fun ExpandableTextItem(
    data: ExpandableTextItemData,
    style: TextStyle = LocalTextStyle.current,
    showMoreStyle: SpanStyle = SpanStyle(fontWeight = FontWeight.W500),
    showMoreTextTestTag: String? = null,
    showMoreClick: (Boolean) -> Unit
) {
    val originalText = data.text
    // The HTML is parsed again on each recomposition. Because remember keeps its first value, only
    // the first result seeds showLessText.
    val text = parseHtml(originalText)
    val isExpanded = remember {
        mutableStateOf(false)
    }
    val textLayoutResult = remember {
        mutableStateOf<TextLayoutResult?>(null)
    }
    val showLessText = remember {
        mutableStateOf(text)
    }
    // This is false before the first layout. The first pass therefore shows the untrimmed text,
    // limited to showMoreMaxLineCount lines, with no label.
    val hasVisualOverflow = getTextLayoutResult(textLayoutResult)?.hasVisualOverflow ?: false
    // Once set to true during composition, this stays true, even when the next layout of the
    // trimmed text reports no overflow.
    val shouldShowMoreButton = remember {
        mutableStateOf(false)
    }
    // Label used when the data gives no showMoreText.
    val showMoreText = data.showMoreText ?: "Daha Fazla"

    val annotatedString = buildAnnotatedString {
        if (!isExpanded(isExpanded) && hasVisualOverflow) {
            shouldShowMoreButton.value = true
            // getLineEnd(showMoreMaxLineCount - 1) is the offset just past the last visible line
            // of the previous layout, so the substring holds what fitted. The count must be at
            // least 1.
            val substring = text.subSequence(
                0,
                getTextLayoutResult(textLayoutResult)!!.getLineEnd(
                    data.showMoreMaxLineCount - 1
                )
            ).toString()

            val indexOfSpaceCondition: (Char) -> Boolean = { char ->
                char != ' ' && char != '.'
            }
            // Drop trailing spaces and dots from the visible part
            val lastValidCharacterIndex = (substring.length - 1 downTo 0).firstOrNull {
                indexOfSpaceCondition(substring[it])
            } ?: -1
            val workaroundWithBullet = if (lastValidCharacterIndex != -1) {
                substring.substring(startIndex = 0, endIndex = lastValidCharacterIndex + 1)
            } else {
                ""
            }

            val modifiedString = SpannableString.valueOf(workaroundWithBullet)
            // This state write happens during composition and leads to another recomposition that
            // appends the trimmed text.
            setSpannableValue(showLessText, modifiedString)

        }
        if (isExpanded(isExpanded)) {
            // Expanded mode re-parses the full HTML and pairs with maxLines Int.MAX_VALUE below,
            // so nothing is cut.
            append(parseHtml(originalText))
        } else {
            append(getSpannableValue(showLessText))
        }
    }

    Column(
        modifier = data.modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start
    ) {
        SelectionContainer {
            Text(
                text = annotatedString,
                maxLines = if (isExpanded(isExpanded)) Int.MAX_VALUE else data.showMoreMaxLineCount,
                onTextLayout = remember {
                    {
                        // The remembered lambda is the same instance on every recomposition. Each
                        // layout stores its result for the next overflow check.
                        updateTextLayoutResult(textLayoutResult, it)
                    }
                },
                style = style,
            )
        }
        // The label appears only while collapsed, so once expanded it is gone and this composable
        // offers no way back to the collapsed view.
        if (shouldShowMoreButton.value && !isExpanded(isExpanded)) {
            val text = buildAnnotatedString {
                withStyle(showMoreStyle) {
                    append(showMoreText)
                }
            }
            // The label is composed only while collapsed, so a click flips the state to expanded
            // and showMoreClick receives the new value, true.
            Text(
                text = text,
                modifier = Modifier
                    .wrapContentSize()
                    .clickable(
                        onClick = {
                            setExpanded(isExpanded, !isExpanded(isExpanded))
                            showMoreClick(isExpanded(isExpanded))
                        }
                    )
                    .testAutomationTag(showMoreTextTestTag ?: ""),
            )
        }
    }
}

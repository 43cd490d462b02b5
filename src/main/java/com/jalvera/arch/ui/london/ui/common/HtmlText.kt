/*
 * Shows an HTML string in Compose by hosting a classic AppCompatTextView through AndroidView, with
 * optional size and color.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.jalvera.common.extensions.withTestTag

/**
 * The default modifier carries the "html_text" test tag. A caller who passes its own modifier
 * drops that tag unless they add it again.
 */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier.withTestTag("html_text"),
    html: String?,
    fontSize: TextUnit? = null,
    @ColorRes textColorRes: Int? = null,
    htmlMode: Int = HtmlCompat.FROM_HTML_MODE_LEGACY,
) {
    // The factory creates the view once, and update re-applies size, color and parsed text on
    // later recompositions. setTextSize(float) treats fontSize.value as sp. A null html clears the
    // text, but a null size or color leaves the view's last value.
    AndroidView(
        modifier = modifier,
        factory = { AppCompatTextView(it) },
        update = {
            fontSize?.value?.let { size ->
                it.setTextSize(size)
            }
            textColorRes?.let { resId ->
                it.setTextColor(
                    ContextCompat.getColor(it.context, resId),
                )
            }
            it.text = html?.let { h ->
                HtmlCompat.fromHtml(h, htmlMode)
            }
        },
    )
}

/*
 * Holds a composable lambda for a lazy list item that fills the list's viewport with a disclaimer
 * and an empty-state message. The two are stacked in a column that is centered vertically and
 * aligned to the start edge.
 */
package com.jalvera.feature.london.ui.favorite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvera.feature.london.ui.components.sessioncard.Disclaimer
import com.jalvera.feature.london.ui.components.sessioncard.EmptyStateMessage

/** Full-size list item shown when the user has no favorite vehicles. */
object FavoriteAuctionsEmptyStateLambda {
    /**
     * fillParentMaxSize(1.0f) needs the LazyItemScope receiver and sizes the column to the full
     * width and height of the enclosing lazy list, which is what lets Arrangement.Center actually
     * center the content vertically.
     */
    val emptyStateItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillParentMaxSize(1.0f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The 8 dp padding is applied on all sides before fillMaxWidth, so the text is inset
            // while the disclaimer still spans the column's width.
            Disclaimer(
                "Satış süreci tamamlanan araçlar listeden kaldırılacaktır.",
                modifier = Modifier
                    .padding(8.dp)
                    .wrapContentHeight()
                    .fillMaxWidth()
            )
            // Gets two literal strings passed by position and sits directly below the disclaimer,
            // with no spacing added between them in this column.
            EmptyStateMessage(
                "Henüz favori aracınız bulunmuyor",
                "Favorilerinize araç eklediğinizde bu sayfada görüntüleyebileceksiniz."
            )
        }
    }
}

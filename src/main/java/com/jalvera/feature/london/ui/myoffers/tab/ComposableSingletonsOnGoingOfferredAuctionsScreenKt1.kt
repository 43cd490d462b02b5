/*
 * Supplies the ongoing-offers list's empty-state item: a full-viewport column, centered vertically
 * and start-aligned, that holds only a titled empty-state message and, unlike the completed-offers
 * variant, no disclaimer.
 */
package com.jalvera.feature.london.ui.myoffers.tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvera.feature.london.ui.components.sessioncard.EmptyStateMessage

object ComposableSingletonsOnGoingOfferredAuctionsScreenKt1 {
    /**
     * fillParentMaxSize needs the LazyItemScope receiver, and a fraction of 1.0 makes the column
     * match the lazy list's full size.
     */
    @JvmField
    var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Column(
            Modifier.fillParentMaxSize(1.0f).padding(8.dp),
            Arrangement.Center,
            Alignment.Start
        ) {
            EmptyStateMessage(
                "Henüz bir araç bulunmuyor",
                "İhalesi devem eden araçlar arasında henüz teklif verdiğiniz bir araç bulunmuyor."
            )
        }
    }
}

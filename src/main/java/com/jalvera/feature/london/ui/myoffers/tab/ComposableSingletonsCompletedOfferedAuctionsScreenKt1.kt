/*
 * Supplies a list-item composable for the completed-offers list when it has no entries: it fills
 * the list's viewport, centers vertically, aligns to the start edge, and stacks a disclaimer above
 * a titled empty-state message.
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

import com.jalvera.feature.london.ui.components.sessioncard.Disclaimer
import com.jalvera.feature.london.ui.components.sessioncard.EmptyStateMessage

object ComposableSingletonsCompletedOfferedAuctionsScreenKt1 {
    /**
     * The LazyItemScope receiver is required because fillParentMaxSize sizes the column against
     * the enclosing lazy list.
     */
    @JvmField
    var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Column(
            Modifier.fillParentMaxSize(1.0f).padding(8.dp),
            Arrangement.Center,
            Alignment.Start
        ) {
            // Column stacks its children in call order, so the disclaimer sits above the message.
            Disclaimer("Satış süreci tamamlanan araçlar ihaleyi kazanma durumunuza göre farklı zamanlarda listeden kaldırılacaktır.")
            EmptyStateMessage(
                "Henüz bir araç bulunmuyor",
                "İhalesi tamamlanan araçlar arasında henüz teklif verdiğiniz bir araç bulunmuyor."
            )
        }
    }
}

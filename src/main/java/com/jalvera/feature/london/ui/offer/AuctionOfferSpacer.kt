/*
 * Renders a full-width, tagged spacer as a lazy-list item, with its height chosen from the auction
 * ending status held in a State given at construction. The State is read during composition, so a
 * change of status recomposes the spacer with the new height.
 */
package com.jalvera.feature.london.ui.offer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.common.extensions.withTag
import com.jalvera.feature.london.model.AuctionEndingStatus

/**
 * Bottom spacer of the offer list (320 while started or paused / 130 otherwise).
 */
internal class AuctionOfferSpacer(
    private val endingStatusState: State<AuctionEndingStatus>,
) {
    @Composable
    fun renderSpacer(scope: LazyItemScope) {
        val endingStatus = unwrapEndingStatus(endingStatusState)
        // Only these two statuses get the taller height. Every other status, including any enum
        // entry added later, falls to the shorter one.
        val spacerHeight = if (endingStatus == AuctionEndingStatus.STARTED ||
            endingStatus == AuctionEndingStatus.PAUSED
        ) {
            320.dp
        } else {
            130.dp
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(spacerHeight)
                .withTag("auction_offer_screen_content_lazy_column_spacer"),
        )
    }
}

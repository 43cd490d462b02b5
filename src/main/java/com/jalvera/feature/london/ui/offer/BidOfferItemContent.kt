package com.jalvera.feature.london.ui.offer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.feature.london.ui.offer.data.BidOfferItemModel

/** Item content for items(): renders the offer at the given index. */
internal class BidOfferItemContent(
    private val items: List<BidOfferItemModel>,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items, otherwise this throws IndexOutOfBoundsException.
        val item = items[index]
        OfferItem(item)
    }
}

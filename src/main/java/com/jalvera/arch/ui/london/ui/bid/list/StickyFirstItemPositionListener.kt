/*
 * Reports from a layout callback whether the sticky header is first in the list, and passes the
 * result to setStickyFirst.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

internal class StickyFirstItemPositionListener(
    private val bidItems: State<List<AuctionModel>?>,
    private val corporateStickyIsFirstItem: MutableState<Boolean>,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // Exact comparison: only a top edge at precisely 0f counts, so any fractional offset
        // yields false.
        val firstTopOffsetIsZero = coordinates.positionInParent().y == 0f
        val hasStickyItems = (bidItems.value ?: emptyList()).isNotEmpty()
        // Example: a list of two items at y 0f gives true, while an empty or null list gives false
        // at any position.
        val shouldSetStickyExistToFirstPosition =
            hasStickyItems && firstTopOffsetIsZero
        setStickyFirst(
            corporateStickyIsFirstItem,
            shouldSetStickyExistToFirstPosition
        )
    }
}

package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

import com.jalvera.model.realestateoffice.entity.london.list.AuctionModel

internal class StickyFirstItemCheck(
    private val bidItems : State<List<AuctionModel>?>,
    private val isStickyFirstItem: MutableState<Boolean>
) : (LayoutCoordinates) -> Unit {
    // The sticky item counts as first when there are bids and it sits at the top of its parent.
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // orEmpty turns a null list into an empty one, so null and empty both give false. Only an
        // exact y of 0f counts as top; any fractional offset clears the flag.
        isStickyFirstItem.value =
            !bidItems.value.orEmpty()
                .isNullOrEmpty() && layoutCoordinates.positionInParent().y == 0f
    }
}

package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

/**
 * Stores whether the sticky corporate item is at the top of its parent on each layout pass.
 */
internal class StickyFirstItemListener(private val isFirstItemState: MutableState<Boolean>) :
    (LayoutCoordinates) -> Unit {
    override fun invoke(coordinate: LayoutCoordinates) {
        // The sticky item counts as first when it sits at the very top of its parent.
        setCorporateStickyFirstItem(
            isFirstItemState,
            isFirstItem = coordinate.positionInParent().y == 0F
        )
    }
}

/*
 * A predicate that rejects only the HalfExpanded sheet value and accepts every other state.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.material.ModalBottomSheetValue

private object BidDetailBottomSheetValueFilter : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue) = it != ModalBottomSheetValue.HalfExpanded
}

/*
 * Builds a collector that copies each sheet visibility value into the view model's isSheetOpen.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import kotlinx.coroutines.flow.FlowCollector

internal fun BidDetailScreen.sheetLayoutVisibilityCollector() =
    FlowCollector<Boolean> { isSheetVisible ->
        viewModel.isSheetOpen = isSheetVisible
    }

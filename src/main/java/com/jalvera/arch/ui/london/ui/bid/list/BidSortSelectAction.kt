/*
 * Confirms a sort choice by passing the option currently in selectedSortItem to onSortSelected,
 * then hiding the bottom sheet.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import com.jalvera.model.realestateoffice.entity.london.list.filtersort.SortOption

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BidSortSelectAction(
    private val onSortSelected: (SortOption) -> kotlin.Unit,
    private val selectedSortItem: MutableState<SortOption>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> kotlin.Unit {
    override fun invoke() {
        onSortSelected(selectedSortItem.value)
        // hide suspends, so it is launched in the given scope, and the callback has already run
        // before the sheet closes.
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
}

/*
 * Builds the sort bottom sheet's body by passing sortBottomSheet a selection handler, a dismiss
 * handler and the shared sort states; both handlers hide the sheet asynchronously in the captured
 * scope.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.SortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the sort bottom sheet: shows the sort options and wires the
 * selection and dismiss callbacks to the captured sheet state.
 */
internal class BidSortSheetContent(
    private val sortList: MutableState<List<SortOption>>,
    private val selectedSortItem: MutableState<SortOption>,
    private val onSortSelected: (SortOption) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) {

    @Composable
    operator fun invoke(
        thisModalBottomSheetLayout: ColumnScope,
    ) {
        // Arguments are positional, so their order must match sortBottomSheet's parameter list.
        sortBottomSheet(
            { sortOption: SortOption ->
                selectedSortItem.value = sortOption
                onSortSelected(sortOption)
                // Hiding is launched last and not awaited, so the selection and callback take
                // effect at once while the sheet animates closed.
                coroutineScope.launch { bottomSheetState.hide() }
            },
            { coroutineScope.launch { bottomSheetState.hide() } },
            sortList,
            selectedSortItem,
        )
    }
}

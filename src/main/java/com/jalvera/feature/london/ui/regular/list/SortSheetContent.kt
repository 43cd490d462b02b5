/*
 * Builds the callbacks for the sort bottom sheet and renders BidListSortSheetContent with them and
 * the shared selection state. Applying sends the current selection to the view model before hiding
 * the sheet. Dismissing only hides the sheet and leaves the selection as it is.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.jalvera.domain.london.model.response.filter.SortOptionDomainModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SortSheetContent(
    private val viewModel: AuctionListViewModel,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val selectedSort: MutableState<SortOptionDomainModel?>,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Applies the selected sort option, then hides the sheet.
        val applySort = remember<() -> Unit>(viewModel, scope, sheetState) {
            {
                // selectedSort is read when the lambda runs, not when it is remembered, so the
                // latest choice is sent. A null selection is passed on as it is.
                viewModel.onSortSelected(selectedSort.value)
                scope.launch { sheetState.hide() }
            }
        }
        val dismiss = remember<() -> Unit>(scope, sheetState) {
            { scope.launch { sheetState.hide() } }
        }
        BidListSortSheetContent(applySort, dismiss, selectedSort)
    }
}

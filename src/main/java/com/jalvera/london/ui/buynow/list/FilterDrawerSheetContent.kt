/*
 * Fills the drawer sheet with FilterDrawer, showing the response's applied filters, null when
 * there is no response, and routing both its callbacks to the view model.
 */
package com.jalvera.london.ui.buynow.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.jalvera.london.data.remote.model.buynow.list.AuctionListResponse
import com.jalvera.london.ui.filterdrawer.FilterDrawer

internal class FilterDrawerSheetContent(
    private val sessionId: Long?,
    private val response: AuctionListResponse?,
    private val viewModel: BuyNowListViewModel
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Applying a filter sends one string pair to updateQueryParam; reset calls
        // clearQueryParams.
        FilterDrawer(
            sessionId = sessionId,
            appliedFilters = response?.appliedFilters,
            onFilterApplied = FilterQueryChangeAction(viewModel),
            onResetFilterClicked = ClearQueryParamsAction(viewModel)
        )
    }
}

/*
 * Builds the filter drawer sheet with square corners and a white background, and wires it to the
 * list view model. The drawer gets the session id from the view model and the applied filters from
 * the model, which may be null. Applied queries go to filterQuery, and reset goes to clearFilters.
 */
package com.jalvera.feature.london.ui.buynow.list

import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalvera.common.feature.theme.noCornerShape
import com.jalvera.domain.london.model.response.list.AuctionListDomainModel
import com.jalvera.feature.london.ui.filter.filterdrawer.FilterDrawer

internal class BuyNowFilterDrawerSheet(
    private val viewModel: BuyNowListViewModel,
    private val model: AuctionListDomainModel?
) {
    @Composable
    fun renderDrawerSheet() {
        ModalDrawerSheet(
            drawerShape = noCornerShape,
            drawerContainerColor = Color.White
        ) {
            FilterDrawer(
                sessionId = viewModel.sessionId,
                appliedFilters = model?.appliedFilters,
                onQueryApplied = { viewModel.filterQuery(it) },
                onResetClicked = { viewModel.clearFilters() }
            )
        }
    }
}

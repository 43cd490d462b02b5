/*
 * Supplies the filter drawer's sheet: a white ModalDrawerSheet shaped by FilterDrawerShape, whose
 * column content is FilterDrawerSheetContent built from the same session id, response and view
 * model.
 */
package com.jalvera.london.ui.buynow.list

import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalvera.common.feature.theme.FilterDrawerShape
import com.jalvera.london.data.remote.model.buynow.list.AuctionListResponse

internal class FilterDrawerSheetContainer(
    private val sessionId: Long?,
    private val response: AuctionListResponse?,
    private val viewModel: BuyNowListViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A new content object is created each time this runs.
        ModalDrawerSheet(
            drawerShape = FilterDrawerShape,
            drawerContainerColor = Color.White,
            content = FilterDrawerSheetContent(sessionId, response, viewModel)
        )
    }
}

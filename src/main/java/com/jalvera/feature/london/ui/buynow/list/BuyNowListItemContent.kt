/*
 * Renders one row of the auction list from its index: it may start loading the next page, then
 * stacks a swipeable card over an actions column and ends with a divider. Row data comes from the
 * items list, the revealed row from uiState and the favorite flag from the view model, while every
 * click handler is built here from the captured view model, navigation callbacks and launcher.
 */
package com.jalvera.feature.london.ui.buynow.list

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import com.jalvera.domain.london.model.response.list.PaginationDomainModel
import com.jalvera.feature.london.ui.components.auctionactionscolumn.AuctionActionsColumn
import com.jalvera.feature.london.ui.components.auctionactionscolumn.AuctionActionsColumnData
import com.jalvera.feature.london.ui.components.dragablecard.DraggableCard
import com.jalvera.feature.london.ui.components.dragablecard.DraggableCardData
import com.ixterio.theme.SColor

/**
 * All inputs are fixed when an instance is built; only uiState and the view model's favoriteIds
 * are read afresh on each composition.
 */
internal class BuyNowListItemContent(
    private val items: List<AuctionDomainModel>,
    private val lastIndex: Int,
    private val pagination: PaginationDomainModel,
    private val viewModel: com.jalvera.feature.london.ui.buynow.list.BuyNowListViewModel,
    private val context: Context,
    private val userValidationResultLauncher: androidx.activity.compose.ManagedActivityResultLauncher<androidx.activity.result.IntentSenderRequest, androidx.activity.result.ActivityResult>,
    private val appConfig: com.jalvera.common.bridge.AppConfigProvider,
    private val navigateToAgreement: (String, String) -> Unit,
    private val uiState: State<com.jalvera.feature.london.ui.buynow.list.BuyNowListUiState>,
    private val userHasAddonPackage: Boolean,
    private val onNavigateBuyNowDetail: (String, String) -> Unit,
    private val legacyAppBridge: com.jalvera.common.bridge.LegacyAppBridgeProvider,
) : @androidx.compose.runtime.Composable (androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer?, Int) -> kotlin.Unit {
    override fun invoke(
        p1: androidx.compose.foundation.lazy.LazyItemScope,
        p2: Int,
        p3: androidx.compose.runtime.Composer?,
        p4: Int,
    ) {
        // p2 is the row index and must lie within items, or the lookup throws; with lastIndex 19,
        // rows 16 to 19 pass the check below, since each is greater than 15.
        val auction = items[p2]
        // Load the next page once one of the last items is shown
        if (p2 > lastIndex - 4) {
            // Keyed on lastIndex, the effect runs when a trailing row enters composition, is
            // cancelled when it leaves, and restarts only if lastIndex changes.
            androidx.compose.runtime.LaunchedEffect(
                lastIndex
            ) {
                com.jalvera.feature.london.ui.buynow.list.BuyNowListPaginationEffect(
                    pagination,
                    viewModel
                )
            }
        }
        // Null unless the state is Success; a Success with no revealedItemId also gives null, so
        // no card matches.
        val selectedAuctionId = uiState.value.let {
            (it as? com.jalvera.feature.london.ui.buynow.list.BuyNowListUiState.Success)?.revealedItemId
        }
        // 70dp converted to pixels with the system density
        val cardOffset = Resources.getSystem().displayMetrics.density * 70F + 0.5F
        // Later Box children draw over earlier ones, so the card covers the end-aligned actions
        // column until it is dragged aside.
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.fillMaxWidth().background(SColor.Global.Helper.backgroundColor),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The favorite flag is a membership check on the view model's favoriteIds at
            // composition time; both labels come from string resources.
            AuctionActionsColumn(
                AuctionActionsColumnData(
                    isAddedToFavorite = viewModel.favoriteIds.contains(auction.id),
                    resources = androidx.compose.ui.res.stringResource(id = com.jalvera.feature.london.R.string.auction_actions_primary_label),
                    options = androidx.compose.ui.res.stringResource(id = com.jalvera.feature.london.R.string.auction_actions_secondary_label),
                    onAction = BuyNowListFavoriteClick(
                        viewModel,
                        auction,
                        context,
                        userValidationResultLauncher,
                        navigateToAgreement,
                        appConfig
                    )
                ),
                p3,
                0
            )
            // The revealed flag is derived from uiState, not held by the card; cardOffset keeps
            // the added 0.5 in the float, so a density of 2.75 gives 193.0.
            DraggableCard(
                DraggableCardData(
                    isRevealed = selectedAuctionId == auction.id,
                    cardOffset = cardOffset,
                    onExpand = BuyNowListSelectAuction(
                        viewModel,
                        auction
                    ),
                    onCollapse = BuyNowListClearSelection(viewModel),
                    content = BuyNowListAuctionItem(
                        auction,
                        userHasAddonPackage,
                        viewModel,
                        context,
                        userValidationResultLauncher,
                        appConfig,
                        navigateToAgreement,
                        onNavigateBuyNowDetail,
                        legacyAppBridge
                    )
                ),
                p3,
                0
            )
        }
        // Sits outside the Box, below each row, in the same color as the row background.
        HorizontalDivider(thickness = 2.dp, color = SColor.Global.Helper.backgroundColor)
    }
}

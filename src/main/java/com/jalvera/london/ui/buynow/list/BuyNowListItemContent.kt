/*
 * Renders one row of the buy-now lazy list for a given index, and near the end of the loaded items
 * it starts loading the next page. Each row layers a favourite action column beneath a draggable
 * card that wraps the buy-now card. Dragging the card open or shut sends show or hide
 * action-button events to the view model. The view model's selected item id then feeds back into
 * each card's resetPosition flag. A divider in the surface colour follows every row.
 */
package com.jalvera.london.ui.buynow.list

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.surfaceColor
import com.jalvera.common.feature.SahiApplication
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.Pagination
import com.jalvera.london.data.remote.model.buynow.list.Auction
import com.jalvera.london.ui.components.auctionactionscolumn.AuctionActionsColumn
import com.jalvera.london.ui.components.auctionactionscolumn.AuctionActionsColumnData
import com.jalvera.london.ui.components.dragablecard.DraggableCard
import com.jalvera.london.ui.components.dragablecard.DraggableCardData
import com.jalvera.london.ui.util.dpToPx

/**
 * Holds the list snapshot, the paging position and the callbacks shared by every row; one instance
 * can serve every index of the same items list.
 */
internal class BuyNowListItemContent(
    private val items: List<Auction>,
    private val lastIndex: Int,
    private val uiState: State<BuyNowListUiState>,
    private val pagination: Pagination?,
    private val viewModel: BuyNowListViewModel,
    private val sahiApp: SahiApplication,
    private val userValidationResultLauncher: ManagedActivityResultLauncher<*,*>,
    private val context: Context,
    private val userHasAddonPackage: Boolean,
    private val onNavigateBuyNowDetail: (AuctionItem) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so the lazy list must be built from this same items
        // list.
        val currentItem = items[index]

        // Paging is only requested from a Success state, so a row recomposing while LoadingMore or
        // any other state is shown cannot ask for another page.
        if (uiState.value is Success) {
            // Matches the last four positions: with lastIndex 19, indices 16 to 19 pass because
            // each is greater than 15.
            if (index > lastIndex - 4) {
                // Keyed on lastIndex, so while the row stays composed the effect runs once and
                // runs again only when lastIndex changes.
                LaunchedEffect(lastIndex) {
                    buyNowPaginationEffect(pagination, viewModel)
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(surfaceColor),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // Placed first in the Box, so it is drawn beneath the card, and CenterEnd keeps it at
            // the trailing edge.
            AuctionActionsColumn(
                data = AuctionActionsColumnData(
                    viewModel.favoriteIds.contains(currentItem.id),
                    stringResource(R.string.favorites),
                    stringResource(R.string.add_to_favorites),
                    {
                        // Tapping hands the auction, the launcher and the context to
                        // onFavoriteActionClick; the same launcher is passed to the card for
                        // calling the buyer.
                        onFavoriteActionClick(
                            viewModel = viewModel,
                            auction = currentItem,
                            sahiApp = sahiApp,
                            userValidationResultLauncher = userValidationResultLauncher,
                            context = context,
                        )
                    },
                ),
            )

            // resetPosition is true only for the row whose id equals the view model's
            // selectedItem. The card's horizontal drag is bounded by 70 dp converted through
            // dpToPx. newBuyNowEnabled needs both the add-on package and isFastSale exactly true,
            // so a null isFastSale gives false. sendMessage calls startMessage before
            // getMessageDetail with the same argument.
            DraggableCard(
                data = DraggableCardData(
                    resetPosition = viewModel.selectedItem.collectAsStateWithLifecycle().value == currentItem.id,
                    maxCollapsedTranslateX = dpToPx(70f),
                    onExpanded = {
                        viewModel.onEvent(
                            BuyNowListUiEvent.ShowActionButtons(buyNowId = currentItem.id)
                        )
                    },
                    onCollapsed = {
                        viewModel.onEvent(BuyNowListUiEvent.HideActionButtons)
                    },
                    content = {
                        val newBuyNowEnabled = userHasAddonPackage && currentItem.isFastSale == true

                        BuyNowCard(
                            data = createBuyNowCardData(
                                item = currentItem,
                                appBridge = sahiApp.getAppBridge(),
                                sendMessage = {
                                    viewModel.startMessage(it)
                                    viewModel.getMessageDetail(it)
                                },
                                newBuyNowEventEnabled = newBuyNowEnabled,
                                callToBuyerLauncher = userValidationResultLauncher,
                                onItemClick = onNavigateBuyNowDetail,
                                context = context,
                            ),
                        )
                    },
                ),
            )
        }

        // Emitted after every row, including the last one.
        HorizontalDivider(
            thickness = 2.dp,
            color = surfaceColor,
        )
    }
}

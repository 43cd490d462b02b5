package com.jalvera.feature.london.ui.regular.list

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.extensions.tag
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.extensions.dpToPx
import com.jalvera.feature.london.ui.components.auctionactionscolumn.AuctionActionsColumn
import com.jalvera.feature.london.ui.components.auctionactionscolumn.AuctionActionsColumnData
import com.jalvera.feature.london.ui.components.dragablecard.DraggableCard
import com.jalvera.feature.london.ui.components.dragablecard.DraggableCardData
import com.ixterio.theme.SColor

/**
 * One auction row: asks for the next page once the row index reaches [total], then draws a divider
 * and a swipeable card laid over the row's favorite action column.
 */
@Composable
fun Auction(
    index: Int,
    total: Int,
    auction: AuctionDomainModel,
    resultLauncher: ActivityResultLauncher<Intent>?,
    onLoadNextPage: () -> Unit,
    navigateToAuctionDetail: (uid: Long, itemId: String) -> Unit,
    navigateToPackageInformation: (String) -> Unit,
    navigateToAgreement: (String, String?) -> Unit,
    navigateToMobileApprovement: (String, String) -> Unit,
    model: AuctionListViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val selectedAuction by model.pendingItemIdState.collectAsState()
    val favoriteList by model.favoriteIdsStateFlow.collectAsState()
    val remainingTimeMap = model.remainingTimeMap

    // Reaching the last loaded row triggers paging; keying the effect on total fires the request
    // once per list size, so recomposition of this row does not repeat it, and a new request can
    // only start after total changes.
    if (index >= total) {
        LaunchedEffect(key1 = total) { onLoadNextPage() }
    }
    Divider(
        color = paletteColor17,
        thickness = 0.5.dp,
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(SColor.Global.Helper.helper)
            .tag("auction_list_item"),
        contentAlignment = Alignment.CenterEnd
    ) {
        // The action column is drawn first so the card below in this Box paints over it; it shows
        // only where the card is swiped aside, aligned to the end edge.
        AuctionActionsColumn(auctionActionsColumnData = AuctionActionsColumnData(
            favoriteList.contains(auction.id ?: -1L),
            favoriteTexts = stringResource(id = R.string.v0),
            removedTexts = stringResource(id = R.string.q1)
        ) { dismissAuctionWithToast(model, auction, context) })
        DraggableCard(draggableCardData = DraggableCardData(
            selectedAuction == auction.id, 70f.dpToPx(),
            resetCardState = { clearAuctionSelection(model, auction) },
            swipeCard = { selectAuction(model, auction) },
            contentView = {
                contactPanelView(
                    auction = auction,
                    remainingTime = remainingTimeMap[auction.id],
                    isLive = auction.live,
                    isSelected = false,
                    resultLauncher = resultLauncher,
                    navigateToAuctionDetail = navigateToAuctionDetail,
                    navigateToPackageInformation = navigateToPackageInformation,
                    navigateToAgreement = navigateToAgreement,
                    navigateToMobileApprovement = navigateToMobileApprovement,
                )
            },
        ))
    }
}

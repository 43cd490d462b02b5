/*
 * Draws one buy-now list row as a swipeable card over a favorite action, with a divider below it.
 * The row reads the selected id from the view model, so at most one row with that id is shown
 * revealed. Swiping calls the view model to select or clear the item. Rows near the end of a
 * loaded page start loading the next page.
 */
package com.jalvera.london.ui.buynow.list

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.surfaceColor
import com.jalvera.common.feature.SahiApplication
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.Pagination
import com.jalvera.london.data.remote.model.buynow.list.Auction
import com.jalvera.london.ui.buynow.detail.navigation.BuyNowDetailArg
import com.jalvera.london.ui.components.dragablecard.DraggableCard
import com.jalvera.london.ui.components.dragablecard.DraggableCardData

/**
 * One auction row of the buy-now list: the card swipes aside to reveal the favorite action, and a
 * row near the end of a loaded page asks for the next page.
 */
@Composable
internal fun AuctionItem(
    auction: Auction,
    index: Int,
    lastIndex: Int,
    uiState: BuyNowListUiState,
    pagination: Pagination?,
    viewModel: BuyNowListViewModel,
    sahiApp: SahiApplication?,
    userValidationResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    userHasAddonPackage: Boolean,
    onNavigateBuyNowDetail: (BuyNowDetailArg) -> Unit
) {
    // The last four rows of a loaded page request the next one, once per page (keyed on lastIndex).
    if (uiState is Success && index > lastIndex - 4) {
        // Each of the last four rows gets its own effect, keyed on lastIndex. For example, with
        // lastIndex 19 the rows 16 to 19 qualify; once more rows arrive, the new lastIndex moves
        // this window further down.
        LaunchedEffect(lastIndex, block = NextPageLoader(pagination, viewModel))
    }
    // Collected with lifecycle awareness, so updates stop while the screen is below the started
    // state.
    val selectedItem by viewModel.selectedItem.collectAsStateWithLifecycle()
    // Used for both the action text width and the card's drag offset, so a swipe uncovers exactly
    // the action.
    val actionWidth = 70.dp

    // CenterEnd puts the action at the right edge, under the space the swiped card leaves. Its
    // label comes from favoriteIds, switching between add and remove.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(surfaceColor),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Under the card: the favorite action, exposed while the card is swiped aside.
        Text(
            text = stringResource(
                if (viewModel.favoriteIds.contains(auction.id)) R.string.remove_from_favorites else R.string.add_to_favorites
            ),
            modifier = Modifier
                .width(actionWidth)
                .clickable(onClick = AuctionClickAction(viewModel, auction, sahiApp, userValidationResultLauncher, context))
                .padding(4.dp),
            color = Color(0xFF333333),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        // The card is revealed only when the selected id equals this auction's id, so a null
        // selection collapses every row. The dp width is converted to pixels with the current
        // density. The white background keeps the action hidden until the card is dragged.
        DraggableCard(
            DraggableCardData(
                isRevealed = selectedItem != null && selectedItem == auction.id,
                cardOffset = with(LocalDensity.current) { actionWidth.toPx() },
                onExpand = SelectItemAction(viewModel, auction),
                onCollapse = ClearSelectedItemAction(viewModel),
                content = { modifier ->
                    Box(
                        modifier = modifier.background(Color.White),
                        content = BuyNowItemContent(
                            auction,
                            userHasAddonPackage,
                            sahiApp,
                            viewModel,
                            userValidationResultLauncher,
                            onNavigateBuyNowDetail,
                            context
                        )
                    )
                }
            )
        )
    }
    // Sits outside the Box, so it stays fixed below the row while the card moves.
    HorizontalDivider(thickness = 2.dp, color = surfaceColor)
}

/*
 * Draws the favourite bids body from two sources: flags the activity passes into the constructor,
 * and flows collected here on each invoke. The checks run in a fixed order: first-load spinner,
 * then empty state, then the list. Row drawing is delegated to OnGoingBidItemContent. Its expand
 * and collapse callbacks write the row's auction id into the view model, and selectedId sends that
 * id back as revealedItemId, which closes the loop that keeps one row open.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.jalvera.common.extensions.withTestTag

/**
 * Body of the favourite bids screen: a progress indicator during the first load, the empty state
 * when there is nothing to show, else the ongoing favourite auctions between the disclaimer and a
 * closing divider. Dragging a row open reveals its remove action; at most one row is open.
 */
internal class FavoriteBidsTabsContent(
    private val isFirstActiveLoad: Boolean,
    private val allTabsAreEmpty: Boolean,
    private val viewModel: FavoriteBidsViewModel,
    private val context: Context,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val favoriteBids by viewModel.favoriteBids.collectAsState()
        val favListResponse by viewModel.response.collectAsState()
        val revealedItemId by viewModel.selectedId.collectAsState()
        // The first-load flag is checked before anything else. While it is true, the collected
        // lists are ignored and only the spinner is drawn.
        if (isFirstActiveLoad) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.withTestTag("favorite_bids_progress"))
            }
            return
        }
        val items = favoriteBids.orEmpty()
        // The delegated value is copied into a local so the null check below can smart-cast it to
        // non-null when it is passed to the rows.
        val response = favListResponse
        // Any one of three conditions gives the empty state. For example, 3 favourites with a
        // still-null response show the empty state, not the list.
        if (allTabsAreEmpty || items.isEmpty() || response == null) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .withTestTag("on_going_bids_screen_empty"),
            ) {
                item(content = ComposableSingletonsFavoriteBidsScreenKt.`lambda-3`)
            }
            return
        }
        // Checkboxes show when at least one id is selected or selection mode is on.
        val checkBoxVisibility = viewModel.selectedIds.isNotEmpty() || viewModel.selectionMode.value
        // Rows without an auction id skip both callbacks, so such a row is never recorded as open
        // and cannot be revealed.
        val rowContent = OnGoingBidItemContent(
            items = items,
            revealedItemId = revealedItemId,
            viewModel = viewModel,
            context = context,
            onItemExpand = { item -> item.auctionId?.let { viewModel.setSelectedId(it) } },
            onItemCollapsed = { item -> item.auctionId?.let { viewModel.clearSelectedId(it) } },
            timerMap = viewModel.remainingTimes,
            checkBoxVisibility = checkBoxVisibility,
            favListResponse = response,
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .withTestTag("on_going_bids_screen"),
        ) {
            // The list is header item, one item per favourite, footer item. For example, 3
            // favourites make 5 lazy items.
            item(content = ComposableSingletonsFavoriteBidsScreenKt.`lambda-1`)
            items(
                count = items.size,
                key = FavoriteBidsItemKeyLambda(FavoriteBidsKeySelector, items),
                contentType = FavoriteBidsItemContentTypeLambda(items),
            ) { index ->
                with(rowContent) { invoke(index) }
            }
            item(content = ComposableSingletonsFavoriteBidsScreenKt.`lambda-2`)
        }
    }
}

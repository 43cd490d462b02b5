/*
 * Picks one of three bodies inside a pull-to-refresh container: a centered spinner, the favorites
 * list or an empty-state message. The caller's showProgress and showList flags choose the body,
 * and the spinner wins when both are true. The list body reads the favorites and the
 * pending-removal id from the view model's flows. It shows a select-all row during selection, and
 * maps item expand or collapse to setting or clearing that pending-removal id.
 */
package com.jalvera.feature.london.ui.favorite

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.london.ui.components.sessioncard.EmptyStateMessage
import com.ixterio.theme.SColor

@Composable
internal fun FavoriteAuctionsScreenContent(
    innerPadding: PaddingValues,
    model: FavoriteAuctionsViewModel,
    isRefreshing: Boolean,
    showProgress: Boolean,
    showList: Boolean,
    context: Context,
) {
    val contentModifier = Modifier.padding(innerPadding)
    // Remembered per model, so recompositions hand PullToRefreshBox the same callback; a different
    // model instance builds a new action.
    val onRefresh = remember(model) { RefreshFavoritesAction(model) }
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = contentModifier,
        content = {
            when {
                // Checked first, so showProgress=true with showList=true still shows the spinner
                // and hides the list.
                showProgress -> FavoriteAuctionsLoadingContent()
                showList -> FavoriteAuctionsListContent(model, context)
                else -> FavoriteAuctionsEmptyContent()
            }
        },
    )
}

@Composable
private fun FavoriteAuctionsLoadingContent() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(SColor.Global.white)
            .withTestTag("favorite_auctions_screen_box"),
        contentAlignment = Alignment.TopStart,
    ) {
        // The Box aligns to TopStart, but the indicator overrides that with its own Center
        // alignment.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center).withTestTag("favorite_auctions_screen_progress_bar"),
        )
    }
}

@Composable
private fun FavoriteAuctionsListContent(
    model: FavoriteAuctionsViewModel,
    context: Context,
) {
    Column(modifier = Modifier.withTestTag("favorite_auctions_screen_column")) {
        // The select-all row is shown in selection mode only while there are favorites.
        val showSelectAll = (model.selectedIds.isNotEmpty() ||
            model.selectionMode.value) &&
            !model.favoriteAuctions.collectAsStateWithLifecycle().value.isNullOrEmpty()

        // For example, selectedIds holding one id with selectionMode false still shows the row if
        // the list has at least one item, while a null or empty list hides it either way.
        AnimatedVisibility(visible = showSelectAll) {
            with(SelectAllRow(model, context)) { selectAllRow() }
        }

        val favoriteAuctions by model.favoriteAuctions.collectAsStateWithLifecycle()
        // Passed below as listingId, so the list knows which item currently awaits removal.
        val pendingRemovalId by model.pendingRemoveId.collectAsStateWithLifecycle()
        // Both callbacks are remembered per model, so they keep the same instance across
        // recompositions.
        val onPendingRemoval: (Long) -> Unit = remember(model) {
            { id -> model.setPendingRemoveId(id) }
        }
        val onClearPendingRemoval: (Long) -> Unit = remember(model) {
            { id -> model.clearPendingRemoveId(id) }
        }

        // Null ids from expand or collapse are ignored; expanding item 42 sets the pending id to
        // 42, and collapsing it calls clear with 42.
        OnGoingBidsScreen(
            viewModel = model,
            list = favoriteAuctions,
            listingId = pendingRemovalId,
            onItemExpand = { id -> id?.let(onPendingRemoval) },
            onItemCollapsed = { id -> id?.let(onClearPendingRemoval) },
        )
    }
}

@Composable
private fun FavoriteAuctionsEmptyContent() {
    Column(modifier = Modifier.fillMaxSize().withTestTag("favorite_auctions_screen_column")) {
        EmptyStateMessage(
            title = "Henüz favori aracınız bulunmuyor",
            message = "Favorilerinize araç eklediğinizde bu sayfada görüntüleyebileceksiniz.",
        )
    }
}

/*
 * Renders the body of the draggable auction card. It forwards the model, its pending value from
 * pendingItems and the callbacks to renderAuctionItem, with adding to the watch list always
 * allowed.
 */
package com.jalvera.feature.london.ui.regular.list

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.jalvera.domain.london.model.response.list.AuctionDomainModel

internal class BidListDraggableCardContent(
    private val pendingItems: SnapshotStateMap<Long, Long?>,
    private val model: AuctionDomainModel?,
    private val launcher: ActivityResultLauncher<Intent?>,
    private val onGoogleSearchClicked: (Long, String) -> Unit,
    private val onScrollToSimilarItems: (Long) -> Unit,
    private val onAuctionToggle: (AuctionDomainModel?, Boolean) -> Unit,
    private val onUserToggle: (AuctionDomainModel?, Boolean) -> Unit,
    private val state: MutableState<Boolean>
) {

    @Composable
    fun BoxScope.DraggableCardContent() {
        // Read from a SnapshotStateMap, so a change to this auction's entry recomposes the card.
        // It is null when the model is null, the id has no entry, or the entry holds null.
        val remainingSeconds = pendingItems[model?.id]

        renderAuctionItem(
            model = model,
            remainingTime = remainingSeconds,
            canAddToWatchList = true,
            isFavoritesTabVisible = isMutableStateTrue(state),
            launcher = launcher,
            onGoogleSearchClicked = onGoogleSearchClicked,
            onScrollToSimilarItems = onScrollToSimilarItems,
            onAuctionToggle = onAuctionToggle,
            onUserToggle = onUserToggle
        )
    }

}

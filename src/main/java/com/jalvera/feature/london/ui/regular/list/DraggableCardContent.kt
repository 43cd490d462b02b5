/*
 * Renders a single auction card through AuctionItem with actions and all controls switched on. The
 * card's current input comes from the shared snapshot map, looked up by the model's id. All four
 * callbacks and the launcher are passed through unchanged, so input and confirm handling happen in
 * the caller's lambdas.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import android.content.Intent


class DraggableCardContent(
    private val map: SnapshotStateMap<Long, Long>,
    private val model: AuctionDomainModel?,
    private val launcher: ActivityResultLauncher<Intent>,
    private val onItemAction: (auctionId: Long, isPremium: Boolean) -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val onBidChange: (Long, Long) -> Unit,
    private val onBidConfirm: (Long, Long) -> Unit,
) {

    @Composable
    fun renderDraggableCardContent(boxScope: BoxScope) {
        // If the model is null or the map has no entry for its id, currentInput is null. Because
        // map is a SnapshotStateMap, writes to it cause recomposition of this card.
        AuctionItem(
            auction = model,
            currentInput = map[model?.id],
            showActions = true,
            enableAll = true,
            activityLauncher = launcher,
            onItemAction = onItemAction,
            onLinkClick = onLinkClick,
            onBidChange = onBidChange,
            onBidConfirm = onBidConfirm,
        )
    }
}

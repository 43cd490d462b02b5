package com.jalvera.feature.london.ui.regular.list

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.jalvera.domain.london.model.response.list.AuctionDomainModel

/**
 * Renders one auction card, looking up its per-item value in the shared snapshot map by auction
 * id.
 */
private class DraggableCardContent(
    private val force: SnapshotStateMap<Long, Long>,
    private val strokeWidth: AuctionDomainModel?,
    private val modifier: ActivityResultLauncher<Any?>,
    private val index: Function2<Long, Long, Unit>,
    private val cardId: Function1<String?, Unit>,
    private val type: Function2<AuctionDomainModel, Int, Unit>,
    private val liveAuctionState: Function2<AuctionDomainModel, Int, Unit>,
    private val trackingState: MutableState<Boolean>
) {
    @Composable
    fun invoke(boxScope: BoxScope) {
        // A null model or an id missing from the map gives null here, and the card still renders.
        val localStrokWidth = force[strokeWidth?.id]
        val localTrackingState = trackingState
        val activityModifier = modifier
        renderAuctionCard(
            domainModel = strokeWidth,
            localStrokWidth = localStrokWidth,
            showTracking = true,
            trackingSelected = localTrackingState.value,
            modifier = activityModifier,
            clickListener = index,
            eventCallback = cardId,
            lotListClickAction = type,
            onImageClick = liveAuctionState
        )
    }
}

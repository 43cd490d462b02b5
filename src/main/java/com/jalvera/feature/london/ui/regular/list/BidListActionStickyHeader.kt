/*
 * Shows BidListActionStickyContent as an animated sticky header inside a lazy list item and tracks
 * whether the header sits at the very top of its parent. AnimatedVisibility fades the header in
 * and out according to showHeader. An onGloballyPositioned callback writes the top-or-not result
 * into the shared state flag. That same MutableState goes into the sticky content and on to
 * BidListDraggableCardContent, so the header's position feeds the isFavoritesTabVisible input of
 * the rendered auction item.
 */
package com.jalvera.feature.london.ui.regular.list

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import com.jalvera.feature.london.ui.components.enterExpandAnimation
import com.jalvera.feature.london.ui.components.exitCollapseAnimation

internal class BidListActionStickyHeader(
    private val showHeader: Boolean,
    private val state: MutableState<Boolean>,
    private val list: List<Long>,
    private val model: AuctionDomainModel?,
    private val viewModel: AuctionListViewModel,
    private val context: Context,
    private val provider: LegacyAppBridgeProvider,
    private val selectedId: Long?,
    private val pendingItems: SnapshotStateMap<Long, Long?>,
    private val launcher: ActivityResultLauncher<Intent?>,
    private val onGoogleSearchClicked: (Long, String) -> Unit,
    private val onScrollToSimilarItems: (Long) -> Unit,
    private val onAuctionToggle: (AuctionDomainModel?, Boolean) -> Unit,
    private val onUserToggle: (AuctionDomainModel?, Boolean) -> Unit
) {

    /**
     * Built once per header instance from the constructor values, so changing any of them requires
     * constructing a new BidListActionStickyHeader.
     */
    private val stickyContent = BidListActionStickyContent(
        list = list,
        model = model,
        viewModel = viewModel,
        context = context,
        provider = provider,
        selectedId = selectedId,
        pendingItems = pendingItems,
        launcher = launcher,
        onGoogleSearchClicked = onGoogleSearchClicked,
        onScrollToSimilarItems = onScrollToSimilarItems,
        onAuctionToggle = onAuctionToggle,
        onUserToggle = onUserToggle,
        state = state
    )

    @Composable
    fun LazyItemScope.StickyHeader() {
        val fadeInTransition = enterExpandAnimation()
        val fadeOutTransition = exitCollapseAnimation()
        // Remembered without keys, so the same callback is kept across recompositions of this
        // item.
        val onPositioned: (LayoutCoordinates) -> Unit = remember {
            {
                updateStickyHeaderState(
                    state, it
                )
            }
        }
        val stickyHeaderModifier = Modifier.onGloballyPositioned(onPositioned)

        AnimatedVisibility(
            modifier = stickyHeaderModifier,
            visible = showHeader,
            enter = fadeInTransition,
            exit = fadeOutTransition
        ) {
            with(stickyContent) {
                AnimatedContent()
            }
        }
    }

    private fun updateStickyHeaderState(
        isSticky: MutableState<Boolean>,
        coordinates: LayoutCoordinates,
    ) {
        // This is an exact float comparison: a y of 0f sets the flag true, while any other value,
        // such as 12.5f or -3f, sets it false.
        val isStickyHeaderVisible = coordinates.positionInParent().y == 0f
        isSticky.value = isStickyHeaderVisible
    }
}

/*
 * Builds the same structure as BidListActionStickyHeader: a BidListActionStickyContent created
 * once from the constructor values, an AnimatedVisibility that shows it while showHeader is true,
 * and an onGloballyPositioned callback that rewrites the shared flag after layout. The flag
 * instance is handed to the sticky content and on to BidListDraggableCardContent. As a result,
 * whether this header sits at the top of its parent decides the isFavoritesTabVisible input of the
 * rendered auction.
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

/**
 * Wraps BidListActionStickyContent in an animated sticky header and reports into state whether
 * the header sits at the top of its parent.
 */
internal class BidListWatchlistStickyHeader(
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
     * Created once per instance; new list, model, selection or callback values require
     * constructing a new header.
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
        // Enter and exit transitions come from the shared enterExpandAnimation and
        // exitCollapseAnimation helpers.
        val fadeInTransition = enterExpandAnimation()
        val fadeOutTransition = exitCollapseAnimation()
        // Remembered without keys, so the first callback is kept for every later recomposition of
        // this item.
        val onPositioned: (LayoutCoordinates) -> Unit = remember {
            {
                updateStickyHeaderState(
                    state, it
                )
            }
        }
        val stickyHeaderModifier = Modifier.onGloballyPositioned(onPositioned)

        // The position modifier is attached to the AnimatedVisibility wrapper rather than to the
        // inner content.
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
        // Only an exact y of 0f counts as sticky; a position of 0.5f or -20f, for example, leaves
        // the flag false.
        val isStickyHeaderVisible =
            coordinates.positionInParent().y == 0f
        isSticky.value = isStickyHeaderVisible
    }
}

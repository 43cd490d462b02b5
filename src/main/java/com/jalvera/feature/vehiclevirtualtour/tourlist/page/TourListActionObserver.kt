/*
 * Collects the view model's UI actions only while the lifecycle is at least STARTED, and turns
 * them into Compose state changes: opening the order bottom sheet or scrolling the list to the
 * top.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.page

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.jalvera.feature.vehiclevirtualtour.tourlist.VehicleVirtualTourListUiAction
import com.jalvera.feature.vehiclevirtualtour.tourlist.VehicleVirtualTourListViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun observeTourListActions(
    lifecycle: Lifecycle,
    viewModel: VehicleVirtualTourListViewModel,
    scope: CoroutineScope,
    showOrderBottomSheet: MutableState<Boolean>,
    listState: LazyListState,
    jobState: MutableState<Job?>
) {
    // Suspends until the lifecycle is destroyed; the block restarts on each return to STARTED and
    // is cancelled below it.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each restart overwrites the stored job, so jobState holds only the latest collector.
        jobState.value = launch {
            viewModel.actions.collect { action ->
                when (action) {
                    is VehicleVirtualTourListUiAction.OnShowOrderBottomSheet -> {
                        showOrderBottomSheet.value = true
                    }

                    is VehicleVirtualTourListUiAction.OnRefreshList -> {
                        // Scroll back to the top after the list is refreshed
                        scope.launch {
                            // Runs in the outer scope, so the suspending scroll animation does not
                            // delay collecting the next action.
                            listState.animateScrollToItem(0)
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}

/*
 * Picks a list position from the view model's state and animates the form there; scroll suspends
 * until the animation ends, so it must run in a coroutine.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.foundation.lazy.LazyListState

internal class CreateIndexButtonScrollEffect(
    private val viewModel: VehicleIndexBasicInfoViewModel,
    private val selectedCityId: Int?,
    private val state: LazyListState
) {
    suspend fun scroll() {
        // The city check wins: item 5 is tried only without a selected city, and when neither
        // check matches the list does not move.
        if (viewModel.hasSelectedCity(selectedCityId)) {
            state.animateScrollToItem(2)
        } else if (viewModel.hasFooterVisible()) {
            state.animateScrollToItem(5)
        }
    }
}

/**
 * Scrolls the form to the part the create button's validation points at (see
 * [CreateIndexButtonScrollEffect]).
 */
internal suspend fun scrollListState(
    viewModel: VehicleIndexBasicInfoViewModel,
    selectedCityId: Int?,
    state: LazyListState
) = CreateIndexButtonScrollEffect(viewModel, selectedCityId, state).scroll()

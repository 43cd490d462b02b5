/*
 * Puts the areas state into FETCHING through setAreasState.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

import com.jalvera.arch.data.DataState

internal suspend fun AreaListViewModel.onSetStartingPointFetchingState() {
    setAreasState(state = DataState.FETCHING)
}

/*
 * Puts the area list's areas state into FETCHING through setAreasState.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

import com.jalvera.arch.data.DataState

internal suspend fun AreaListViewModel.deleteRoomFetchingState() {
    setAreasState(state = DataState.FETCHING)
}

/*
 * Forwards a room data error to showError without changing it.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

import com.jalvera.arch.api.ResultException

internal suspend fun AreaListViewModel.handleRoomDataError(resultException: ResultException) {
    showError(resultException)
}

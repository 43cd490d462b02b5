/*
 * Shows the starting-point error through showError, then re-enables actions.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

import com.jalvera.arch.api.ResultException

internal suspend fun AreaListViewModel.onStartingPointError(resultException: ResultException) {
    showError(resultException)
    setActionsEnabled(true)
}

/*
 * Shows the given error through showError, then re-enables actions.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

import com.jalvera.arch.api.ResultException

internal suspend fun AreaListViewModel.onDeleteImagesError(resultException: ResultException) {
    showError(resultException)
    setActionsEnabled(true)
}

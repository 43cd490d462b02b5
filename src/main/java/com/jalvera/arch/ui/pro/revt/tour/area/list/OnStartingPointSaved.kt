/*
 * Re-enables actions after the starting point is saved, with no other state change.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

internal suspend fun AreaListViewModel.onStartingPointSaved() {
    setActionsEnabled(true)
}

/*
 * Re-enables actions only when the flag is true; false leaves everything unchanged.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

internal suspend fun AreaListViewModel.handleReProcessFlag(value: Boolean) {
    if (value) {
        setActionsEnabled(true)
    }
}

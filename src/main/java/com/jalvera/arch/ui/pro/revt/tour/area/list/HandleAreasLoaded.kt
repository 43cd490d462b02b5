/*
 * Applies loaded areas through updateAreas with the refresh flag, then publishes the same model.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

internal suspend fun AreaListViewModel.handleAreasLoaded(it: AreasUIModel, isRefresh: Boolean) {
    updateAreas(it, isRefresh)
    publishAreasModel(it)
}

/*
 * Updates the areas from the given model as a refresh, then posts a fixed string resource to
 * messageEvent.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

import com.jalvera.R
import com.jalvera.arch.util.extension.getStringFromResId

internal suspend fun AreaListViewModel.onDeleteImagesFallback(it: AreasUIModel) {
    updateAreas(it, isRefresh = true)
    messageEvent.value = getStringFromResId(R.string.Uz)
}

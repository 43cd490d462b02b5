/*
 * Ends a re-process attempt by returning the areas state to SUCCESS and posting an error resource
 * with null data to reProcessEvent. The error keeps the exception's title and kind, and a null
 * message is replaced by a string resource.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

import com.jalvera.R
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error

internal suspend fun AreaListViewModel.onReProcessError(e: ResultException) {
    setAreasState(state = DataState.SUCCESS)
    reProcessEvent.value =
        DataResource.forError(
            null, Error(
                e.error.title,
                e.error.message ?: application.getString(R.string.sJ),
                e.error.kind
            )
        )
}

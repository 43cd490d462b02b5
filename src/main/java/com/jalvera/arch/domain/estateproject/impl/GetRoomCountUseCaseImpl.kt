/*
 * Passes a room-count query to the estate-project data source and relays the reply to the use-case
 * callback. roomKey and the room counts, as strings, go to getEstateProjectFilters.
 */
package com.jalvera.arch.domain.estateproject.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.EstateProjectDataSource
import com.jalvera.arch.domain.estateproject.GetRoomCountUseCase
import com.jalvera.model.projects.FilterEstateProject

class GetRoomCountUseCaseImpl(val estateProjectDataSource: EstateProjectDataSource) :
    GetRoomCountUseCase {
    override fun getRoomCount(roomKey: String, roomCounts: List<Any>, callback: GetRoomCountUseCase.GetRoomCountCallback) {
        // The ids go to the service as text.
        estateProjectDataSource.getEstateProjectFilters(
            roomKey,
            roomCounts.map { it.toString() },
            object : BaseCallback<FilterEstateProject?> {
                override fun onSuccess(filterEstateProject: FilterEstateProject?) {
                    // A null FilterEstateProject on success is reported as unexpectedResponseError
                    // instead of reaching onRoomCountLoaded.
                    filterEstateProject?.let {
                        callback.onRoomCountLoaded(it)
                    } ?: kotlin.run {
                        callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                    }
                }

                // Data-source errors pass through unchanged.
                override fun onError(error: Error) {
                    callback.onError(error)
                }
            })
    }
}

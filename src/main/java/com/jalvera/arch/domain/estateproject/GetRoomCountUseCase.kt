/*
 * Turns a room key and an untyped list of room counts into a FilterEstateProject delivered via
 * onRoomCountLoaded.
 */
package com.jalvera.arch.domain.estateproject

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.projects.FilterEstateProject

interface GetRoomCountUseCase {

    fun getRoomCount(roomKey: String, roomCounts: List<Any>, callback: GetRoomCountCallback)

    interface GetRoomCountCallback : BaseUseCaseCallback {
        fun onRoomCountLoaded(response: FilterEstateProject)
    }
}

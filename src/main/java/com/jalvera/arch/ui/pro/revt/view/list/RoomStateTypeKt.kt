package com.jalvera.arch.ui.pro.revt.view.list

import com.jalvera.arch.ui.pro.revt.view.list.RoomStateType.*

/**
 * Returns true when [roomStateType] is one of the room states, leaving out any in [exclude].
 */
fun isInStateList(roomStateType: RoomStateType?, vararg exclude: RoomStateType): Boolean {
    // A null state is never in the list, whatever is excluded.
    return when (roomStateType) {
        null -> false
        else -> {
            listOf(
                ROOM_CREATED,
                IMAGES_PROCESSING,
                COMPLETED,
                IMAGES_PROCESSING_FAILED,
                IMAGES_CANNOT_BE_PROCESSED,
                NEED_TO_REPROCESS_IMAGES,
                WAITING_ROOM_RELATION_VERIFICATION
            ).let {
                // Removing an empty exclude list would change nothing, so the full list is used as
                // is. Example: exclude = COMPLETED checks against six states.
                if (exclude.isEmpty()) it
                else it - exclude.toList()
            }.contains(roomStateType)
        }
    }
}

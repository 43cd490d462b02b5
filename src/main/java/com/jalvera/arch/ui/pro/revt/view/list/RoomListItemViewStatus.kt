package com.jalvera.arch.ui.pro.revt.view.list

/**
 * How a room row is drawn: finished, waiting for its door to be added, or any other state.
 */
enum class RoomListItemViewStatus {
    COMPLETED,
    ADD_DOOR,
    OTHER
}

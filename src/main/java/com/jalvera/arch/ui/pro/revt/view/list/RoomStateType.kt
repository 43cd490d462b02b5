package com.jalvera.arch.ui.pro.revt.view.list

/**
 * The state a tour room (area) is shown in, combining the server status with the local upload
 * state.
 */
enum class RoomStateType {
    ROOM_CREATED,
    UPLOAD,
    UPLOAD_COMPLETE,
    UPLOAD_ERROR,
    PROCESSING,
    IMAGES_PROCESSING,
    IMAGES_PROCESSING_FAILED,
    IMAGES_CANNOT_BE_PROCESSED,
    NEED_TO_REPROCESS_IMAGES,
    WAITING_ROOM_RELATION_VERIFICATION,
    COMPLETED,
    DATA_NOT_FOUND
}

package com.jalvera.arch.data.db.entity.tour

/**
 * Upload progress of one room of a virtual tour, stored by position (RoomStateConverters): a
 * room starts at INIT, gets its camera info sent, then its image uploaded; the error states
 * mark the step to retry.
 */
enum class RoomState {
    INIT,
    CAMERA_INFO_SEND,
    CAMERA_INFO_ERROR,
    IMAGE_UPLOAD_ERROR,
    IMAGE_UPLOADED_SUCCESS,
    ROOM_NOT_UPLOADED
}

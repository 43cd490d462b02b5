package com.jalvera.domain.vehiclevirtualtour.model.tour

/**
 * The processing state of a tour; the constant names are the values the server sends as
 * walkaroundStatus.
 */
enum class TourStatus {
    INCOMPLETE_IMAGES,
    UPLOAD_PREPARED,
    IMAGES_UPLOADING,
    IMAGES_UPLOADED,
    UPLOADING_ERROR,
    IMAGES_NOT_FOUND,
}

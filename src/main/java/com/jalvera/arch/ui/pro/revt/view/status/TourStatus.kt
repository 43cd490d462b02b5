package com.jalvera.arch.ui.pro.revt.view.status

/**
 * The processing state of a virtual tour as the server names it; the constant names are the
 * JSON values.
 */
enum class TourStatus {
    INCOMPLETE_IMAGES,
    IMAGES_UPLOADING,
    UPLOADING_ERROR,
    PICTURING_ERROR,
    IMAGES_PROCESSING,
    IMAGES_CANNOT_BE_PROCESSED,
    NEED_TO_REPROCESS_IMAGES,
    IMAGES_COMPLETED,
    WAITING_RELATION_VALIDATION,
    VIRTUAL_TOUR_PREPARED
}

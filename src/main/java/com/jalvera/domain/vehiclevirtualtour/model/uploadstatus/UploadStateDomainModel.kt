package com.jalvera.domain.vehiclevirtualtour.model.uploadstatus

/**
 * State of a tour upload job as the screens see it.
 */
enum class UploadStateDomainModel {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}

package com.jalvera.data.vehiclevirtualtour.local.model

/**
 * State of a tour upload job, one to one with the work manager's job states.
 */
enum class UploadState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}

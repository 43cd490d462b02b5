package com.jalvera.data.vehiclevirtualtour.local.model

/**
 * Where a stored tour stands: captured only, uploading, uploaded, or failed to upload. Stored by
 * constant name.
 */
enum class CaptureState {
    INIT,
    UPLOAD_ERROR,
    UPLOADED_STARTED,
    UPLOADED_COMPLETE
}

package com.jalvera.vehiclevirtualtour.preview.compose

/**
 * Load events of a VVTPreview: onStart once when the first image starts loading, then onSuccess
 * when every image loaded or onError with the first failure.
 */
interface VVTPreviewStateListener {
    fun onStart()
    fun onSuccess()
    fun onError(throwable: Throwable)
}

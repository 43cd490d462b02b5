/*
 * Sealed state type for photo upload to a web view, with one case that holds an image id and an
 * optional error message.
 */
package com.jalvera.arch.ui.services.photoupload

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class PhotoUploadToWebViewState {
    @StabilityInferred(parameters = 1)
    data class OnImageSameError(val imageId: String, val errorMessage: String?) : PhotoUploadToWebViewState()
}

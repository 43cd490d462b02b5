/*
 * Tracks one gallery photo's URI and upload progress in data-binding observables, so bound views
 * refresh when setUploadState changes the state.
 */
package com.jalvera.model.base.entity

import androidx.databinding.ObservableField

class GalleryPhotoContext(uri: String, val imageId: String, val albumName: String?) {
    private val uriField: ObservableField<String> = ObservableField(uri)
    /**
     * Starts as NOT_SELECTED and holds one of the UploadState ints.
     */
    val uploadState = ObservableField(UploadState.NOT_SELECTED)
    val uri: String
        get() = uriField.get()!!
    /**
     * Source-only marker grouping the plain int states.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class UploadState {
        companion object {
            const val NOT_SELECTED = 0
            const val SELECTED = 1
            const val UPLOADED = 2
        }
    }
    val uploadStateAsInt: Int
        get() = uploadState.get()!!
    fun setUploadState(state: Int) {
        uploadState.set(state)
    }
}

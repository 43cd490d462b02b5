package com.jalvera.model.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Class that holds the photo upload status of a classified
 *
 * @param classifiedId id of the currently uploading classified.
 * @param statusMessage a message describing the status
 * @param uploadedImageCount image count that is already uploaded
 * @param maxImageCount max number of images to be uploaded
 * @param imageUploadStatus status of the image upload
 *
 */
@Parcelize
data class PhotoUploadMeta(
        var classifiedId: Long = 0L,
        var statusMessage: String? = null,
        var uploadedImageCount: Int = 0,
        var maxImageCount: Int = 0,
        var imageUploadStatus: String? = null
) : Parcelable

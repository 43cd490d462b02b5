/*
 * Parcelable Gson payload that reports an upload event for a classified: its id, an action, an
 * image upload status and a photo count, with zero and null as defaults.
 */
package com.jalvera.model.publishing.request

import android.os.Parcelable

import androidx.annotation.StringDef

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MobileUploadRequest(
    @SerializedName("classifiedId") var classifiedId: Long = 0,
    @SerializedName("action") var action: String? = null,
    @SerializedName("imageUploadStatus") var imageUploadStatus: String? = null,
    @SerializedName("photoCount") var photoCount: Int = 0
) : Parcelable {

    /**
     * With SOURCE retention this annotation exists only for lint, which flags String values
     * annotated with it that are not one of the three constants; nothing is checked at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        ActionTypes.UPLOAD_PHOTOS,
        ActionTypes.PUSH_CLICKED,
        ActionTypes.QR_READ
    )
    annotation class ActionTypes{
        companion object {
            const val UPLOAD_PHOTOS = "UPLOAD_PHOTOS"
            const val PUSH_CLICKED = "PUSH_CLICKED"
            const val QR_READ = "QR_READ"
        }
    }

}

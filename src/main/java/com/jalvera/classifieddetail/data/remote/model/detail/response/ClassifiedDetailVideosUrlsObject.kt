/*
 * Carries a classified's video links, decoded from JSON and passable between Android components as
 * a Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ClassifiedDetailVideosUrlsObject(
    var thumbnail: String? = null,
    @SerialName("dEFAULT_FLV") var defaultFlv: String? = null,
    @SerialName("dEFAULT_MP4") var defaultMp4: String? = null,
) : Parcelable {
    override fun toString(): String =
        "ClassifiedDetailVideosUrlsObject{thumbnail='$thumbnail', DEFAULT_FLV='$defaultFlv', DEFAULT_MP4='$defaultMp4'}"
}

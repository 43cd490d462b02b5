package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One image, video, 360 view or virtual tour of a classified, in its several sizes.
 */
@Serializable
@Parcelize
data class ClassifiedDetailMedia(
    var thumbnail: String? = null,
    var normal: String? = null,
    var large: String? = null,
    var x16: String? = null,
    var w480: String? = null,
    var threeSixty: String? = null,
    var main: Boolean? = null,
    var videoUrl: String? = null,
    var isHd: Boolean? = null,
    var virtualTourAddress: String? = null,
    var title: String? = null,
    var clipUrl: String? = null,
) : Parcelable

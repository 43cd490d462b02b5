/*
 * Holds one image entry of a classified detail response: size-variant URL strings plus a main
 * flag, decodable by kotlinx.serialization and passable as a Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input missing any key still decodes; main then falls back to
 * false, the others to null.
 */
@Serializable
@Parcelize
data class ClassifiedDetailImagesUrlsObject(
    var large: String? = null,
    var main: Boolean? = false,
    var normal: String? = null,
    var thumbnail: String? = null,
    var x16: String? = null,
    var three_sixty: String? = null,
) : Parcelable

/*
 * Gson- and Parcel-mappable record of one expertise damage image: id, file name, creation value
 * and two paths.
 */
package com.jalvera.model.classifieds.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The path and fileName fields have no defaults, so Kotlin callers must pass them.
 */
@Parcelize
data class ExpertiseDamageImage(
    @SerializedName("dateCreated") var dateCreated: Int? = null,
    @SerializedName("x5FullPath") var x5FullPath: String?,
    @SerializedName("thmbFullPath") var thmbFullPath: String?,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("fileName") var fileName: String?
) : Parcelable

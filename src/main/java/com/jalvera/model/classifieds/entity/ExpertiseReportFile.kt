/*
 * Describes a file attached to an expertise report, decoded by Gson through its keys and
 * parcelable via @Parcelize.
 */
package com.jalvera.model.classifieds.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so code building one must pass all five values, though the strings may
 * be null.
 */
@Parcelize
data class ExpertiseReportFile(
    @SerializedName("x5FullPath")
    var x5FullPath: String?,
    @SerializedName("expertiseReportId")
    var expertiseReportId: Int,
    @SerializedName("expertiseImageType")
    var expertiseImageType: String?,
    @SerializedName("id")
    var id: Int,
    @SerializedName("fileName")
    var fileName: String?
) : Parcelable

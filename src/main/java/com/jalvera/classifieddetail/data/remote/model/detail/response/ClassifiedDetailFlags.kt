/*
 * Carries three boolean flags and a version string for the classified detail, read from JSON keys
 * that differ from the property names.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys absent from the JSON leave the flags false and the version at B_VERSION's value, while an
 * explicit JSON null sets the version to null.
 */
@Serializable
@Parcelize
data class ClassifiedDetailFlags(
    @SerialName("ParisBuyButtonDesign")
    var isParisBuyButtonDesignEnabled: Boolean = false,
    @SerialName("ClassifiedDetailValuationScaleEnabled")
    var isClassifiedDetailValuationScaleEnabled: Boolean = false,
    @SerialName("ClassifiedDetailDescDesign")
    var isClassifiedDetailDescDesign: Boolean = false,
    @SerialName("ClassifiedDetailVersion")
    var classifiedDetailVersion: String? = ClassifiedDetailVersions.B_VERSION.version
) : Parcelable

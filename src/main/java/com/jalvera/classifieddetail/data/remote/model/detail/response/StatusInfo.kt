/*
 * Holds a status, description and visibility flag, decoded from JSON and parcelable for passing
 * between Android components.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let missing keys decode: both strings become null, and visible, read from the isVisible
 * key, becomes false.
 */
@Parcelize
@Serializable
data class StatusInfo(
    @SerialName("status")
    val status: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("isVisible")
    val visible: Boolean = false
): Parcelable

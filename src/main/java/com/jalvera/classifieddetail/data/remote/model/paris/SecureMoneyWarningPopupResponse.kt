/*
 * Holds a warning popup reply, decoded with kotlinx.serialization and Parcelable for Android
 * bundles; the JSON key actions fills warningPopupActions.
 */
package com.jalvera.classifieddetail.data.remote.model.paris

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SecureMoneyWarningPopupResponse(
    @SerialName("actions")
    val warningPopupActions: List<WarningPopupAction>?,
    val message: String?
) : Parcelable

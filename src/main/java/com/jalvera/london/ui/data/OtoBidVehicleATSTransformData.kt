/*
 * Carries optional vehicle details that can be passed as a Parcelable or serialized; every field
 * is null unless given.
 */
package com.jalvera.london.ui.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Keep
@Serializable
data class OtoBidVehicleATSTransformData(
    val supercode: String? = null,
    val cityId: Int? = null,
    val km: Int? = null,
    val year: String? = null,
    val isSellOtoBid: Boolean? = null
) : Parcelable

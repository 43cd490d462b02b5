/*
 * Holds one nullable flag that can be passed as a Parcelable or serialized with Moshi or
 * kotlinx.serialization.
 */
package com.jalvera.london.ui.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Keep
@Serializable
data class OtoBidVehicleATSFlagsData(
    @Json(name = "ClassifiedPaintingAndChangingNewColors") val isNewColors: Boolean? = false
) : Parcelable

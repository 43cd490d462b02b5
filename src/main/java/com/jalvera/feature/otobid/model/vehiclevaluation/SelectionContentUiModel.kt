/*
 * Holds km, color and plate as nullable strings that can be passed in a Bundle or serialized.
 */
package com.jalvera.feature.otobid.model.vehiclevaluation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SelectionContentUiModel(
    val km: String?,
    val color: String?,
    val plate: String?
) : Parcelable

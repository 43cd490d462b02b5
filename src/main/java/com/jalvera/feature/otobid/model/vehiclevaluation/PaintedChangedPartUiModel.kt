/*
 * Pairs a part type with its status, both nullable, and works as a Parcelable or serialized value.
 */
package com.jalvera.feature.otobid.model.vehiclevaluation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PaintedChangedPartUiModel(
    val type: String?,
    val status: String?
) : Parcelable

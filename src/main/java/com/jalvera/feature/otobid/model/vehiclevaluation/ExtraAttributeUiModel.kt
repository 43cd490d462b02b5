/*
 * Carries one extra attribute, grouped by section name, with a selected flag that is never null.
 */
package com.jalvera.feature.otobid.model.vehiclevaluation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ExtraAttributeUiModel(
    val id: Int?,
    val sectionName: String?,
    val name: String?,
    val selected: Boolean
) : Parcelable

/*
 * Holds one city for the picker, parcelable and serializable so it can travel in navigation
 * arguments and saved state.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CitiesItemUIModel(
    val id: Int?,
    val label: String?,
) : Parcelable {
    /**
     * Shows only the label, and an empty string when the label is null.
     */
    override fun toString(): String {
        return label.orEmpty()
    }
}

/*
 * Holds a city and a town choice, each as an id paired with its name.
 */
package com.jalvera.feature.otobid.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * It can be written to a Parcel or serialized, and any of the four fields may be null.
 */
@Parcelize
@Serializable
data class PreSelectedAddressUiModel(
    val selectedCityId: Int?,
    val selectedCityName: String?,
    val selectedTownId: Int?,
    val selectedTownName: String?,
) : Parcelable

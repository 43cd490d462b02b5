/*
 * Parcelable record of a chosen place: a type code, nullable lat and lng, and an optional
 * AddressBasicModel.
 */
package com.jalvera.model.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationSelectionModel(var type: Int? = 0, var lat: Double? = 0.0, var lng: Double? = 0.0, var addressBasicModel: AddressBasicModel? = null) : Parcelable

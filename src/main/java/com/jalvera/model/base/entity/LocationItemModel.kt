/*
 * Parcelable named point with Double coordinates and an id; numeric fields default to zero.
 */
package com.jalvera.model.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationItemModel(var name: String? = null, var lat: Double = 0.0, var lon: Double = 0.0, var id: Int = 0) : Parcelable

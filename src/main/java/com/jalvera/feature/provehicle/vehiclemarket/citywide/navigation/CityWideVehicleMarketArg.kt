/*
 * Navigation argument with an optional trackId that can travel as a JSON string or as a parcelable
 * intent extra.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.navigation

import android.os.Parcelable
import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CityWideVehicleMarketArg(val trackId: String? = null) : Parcelable, BaseNavArg

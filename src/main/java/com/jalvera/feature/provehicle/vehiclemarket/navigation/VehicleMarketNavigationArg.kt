/*
 * A NavigationArg that holds one optional trackId and can be serialized or passed in a Parcel.
 */
package com.jalvera.feature.provehicle.vehiclemarket.navigation

import android.os.Parcelable
import com.jalvera.common.feature.navigation.NavigationArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * trackId defaults to null, so the argument can be built empty.
 */
@Serializable
@Parcelize
data class VehicleMarketNavigationArg(
    val trackId: String? = null,
) : NavigationArg(),
    Parcelable

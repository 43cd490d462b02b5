package com.jalvera.feature.provehicle.vehiclemarket.countrywide.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

// region Args
@Serializable
@Parcelize
data class CountryWideVehicleMarketArg(
    val trackId: String? = null
) : BaseNavArg
// endregion

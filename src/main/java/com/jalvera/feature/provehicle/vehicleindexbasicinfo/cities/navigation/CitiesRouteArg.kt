/*
 * Navigation argument carrying an optional selected city, null by default.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable and Parcelable, so CitiesItemUIModel must support both encodings too; selectedCity
 * stays reassignable.
 */
@Serializable
@Parcelize
internal class CitiesRouteArg(
    var selectedCity: CitiesItemUIModel? = null
) : NavigationArg()

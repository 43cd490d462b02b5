/*
 * Wraps the city to preselect on the cities destination; the null default lets the screen open
 * with no selection.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CitiesArg(
    var selectedCity: CitiesItemUIModel? = null,
) : BaseNavArg

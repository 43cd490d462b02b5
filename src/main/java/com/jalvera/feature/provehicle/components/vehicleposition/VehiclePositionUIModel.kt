/*
 * Holds the optional data for one vehicle card; a null field hides its section.
 */
package com.jalvera.feature.provehicle.components.vehicleposition

import com.jalvera.feature.provehicle.components.VerticalPairUIModel

data class VehiclePositionUIModel(
    val position: Int? = null,
    val imageUrl: String? = null,
    val logoUrl: String? = null,
    val title: String? = null,
    val pairs: List<VerticalPairUIModel>? = null,
)

/*
 * Holds the title, image string and label-value pairs for one vehicle info item; every field is
 * nullable.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

data class VehicleInfoItemUIModel(
    val title: String?,
    val image: String?,
    val pairViewUIModel: List<VerticalPairUIModel>?,
)

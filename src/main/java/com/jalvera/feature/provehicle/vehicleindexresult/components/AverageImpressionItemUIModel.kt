/*
 * Holds nullable display values for one average-impression item, with a vehicle and a category
 * figure side by side.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

data class AverageImpressionItemUIModel(
    val vehicle: String?,
    val category: String?,
    val averageVehicle: Int?,
    val averageCategory: Int?,
    val title: String?,
    val subTitle: String?,
    val information: String?
)

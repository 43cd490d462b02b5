/*
 * Holds one ranked vehicle row. `details` joins brand, series, model and year with " - ", and
 * joinToString writes a null part as "null".
 */
package com.jalvera.feature.provehicle.components.vehicletrending

data class VehicleTrendingRowUIModel(
    val logoUrl: String?,
    val brand: String?,
    val series: String?,
    val model: String?,
    val year: String?,
    val status: VehicleTrendStatus?
) {
    val details: String
        get() = listOf(brand, series, model, year).joinToString(" - ")
}

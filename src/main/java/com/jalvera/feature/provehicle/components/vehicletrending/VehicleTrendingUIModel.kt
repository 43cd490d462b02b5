/*
 * Holds a trending card's inputs. `selectionLabel` joins area and interval with " - ", for example
 * "North - Weekly".
 */
package com.jalvera.feature.provehicle.components.vehicletrending

data class VehicleTrendingUIModel(
    val selectedArea: String?,
    val selectedInterval: String?,
    val between: String?,
    val trends: List<VehicleTrendingRowUIModel>?
) {
    val selectionLabel: String
        get() = listOf(selectedArea, selectedInterval).joinToString(" - ")
}

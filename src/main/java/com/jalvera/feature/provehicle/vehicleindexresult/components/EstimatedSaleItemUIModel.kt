/*
 * Holds the display values for one estimated-sale item, pairing optional texts with the valuation
 * data from the selling-time response; every field may be null.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

import com.jalvera.data.provehicle.remote.response.AverageVehicleSellingTimeValuation

data class EstimatedSaleItemUIModel(
    val title: String?,
    val estimatedDate: String?,
    val description: String?,
    val information: String?,
    val data: AverageVehicleSellingTimeValuation.ValuationData?
)

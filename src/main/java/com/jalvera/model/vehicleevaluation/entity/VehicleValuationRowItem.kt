/*
 * Groups one row's cells with an optional string id.
 */
package com.jalvera.model.vehicleevaluation.entity

data class VehicleValuationRowItem(
    var cells: ArrayList<CellItem>? = null,
    var id: String? = null
)

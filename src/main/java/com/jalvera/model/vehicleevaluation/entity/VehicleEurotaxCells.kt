/*
 * Holds a mutable, nullable list of cells, empty by default.
 */
package com.jalvera.model.vehicleevaluation.entity

data class VehicleEurotaxCells(
    var cellItemList: ArrayList<CellItem>? = null,
)

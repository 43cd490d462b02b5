/*
 * Holds one optional text label, null unless set.
 */
package com.jalvera.model.vehicleevaluation.entity

data class VehicleValuationHeader(
    var label: String? = null
)

/*
 * Groups valuation table rows with their headers; either list may be null.
 */
package com.jalvera.model.vehicleevaluation.entity

data class EurotaxFormTable(
    var rows: ArrayList<VehicleValuationRowItem>? = null,
    var headers: ArrayList<VehicleValuationHeader>? = null
)

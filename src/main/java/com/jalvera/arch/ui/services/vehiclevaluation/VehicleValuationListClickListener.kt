/*
 * Callback for a click on a valuation list item, which is passed untyped and may be null.
 */
package com.jalvera.arch.ui.services.vehiclevaluation

interface VehicleValuationListClickListener {
    fun onItemClick(item: Any?)
}

package com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries

import com.jalvera.model.vehicleinquiry.entity.VehicleDamageInquiryPastQuery

/**
 * Receives a tap on one past inquiry row.
 */
interface PastQueryClickListener {

    fun onPastQueryClick(query: VehicleDamageInquiryPastQuery)
}

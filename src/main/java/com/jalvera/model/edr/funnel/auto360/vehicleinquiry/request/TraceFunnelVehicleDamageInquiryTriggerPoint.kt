/*
 * Enumerates two trigger points, and Gson writes the chosen constant's name verbatim.
 */
package com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request

enum class TraceFunnelVehicleDamageInquiryTriggerPoint {
    ClassifiedDetailPage,
    ClassifiedDetailFAB
}

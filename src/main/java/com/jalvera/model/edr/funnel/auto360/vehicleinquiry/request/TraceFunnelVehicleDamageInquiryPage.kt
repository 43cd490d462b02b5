/*
 * Enumerates the page values for the funnel; it defines a single page.
 */
package com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request

enum class TraceFunnelVehicleDamageInquiryPage {
    ClassifiedDetailPage
}

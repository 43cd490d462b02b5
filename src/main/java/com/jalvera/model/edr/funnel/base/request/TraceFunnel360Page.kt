/*
 * Maps trace pages to their wire strings, which are held in value rather than in the constant
 * names.
 */
package com.jalvera.model.edr.funnel.base.request

enum class TraceFunnel360Page(val value: String) {
    VEHICLE_CREDIT_OFFER("vehicleCreditOfferLandingPageBuyer-MenuClicked"),
    HOUSING_CREDIT_OFFER("housingCreditOfferLandingPageBuyer-MenuClicked"),
    CLASSIFIED_DETAIL_PAGE("ClassifiedDetailPage")
}

/*
 * Maps trace actions for credit offers and price evaluation to the strings held in value.
 */
package com.jalvera.model.edr.funnel.base.request

enum class TraceFunnel360Action(
    val value: String
) {
    VEHICLE_CREDIT_OFFER("vehicleCreditOfferClicked"),
    HOUSING_CREDIT_OFFER("housingCreditOfferClicked"),
    HOW_TO_CALCULATED_CLICKED("VehiclePriceEvaluationHowToCalculatedClicked");
}

/*
 * Trigger point constant paired with the string value it stands for.
 */
package com.jalvera.model.edr.funnel.base.request

enum class TraceFunnel360TriggerPoint(val value: String) {
    HOW_TO_CALCULATED_CLICKED("ClassifiedDetailPage-VehiclePriceEvaluationHowToCalculatedClicked")
}

package com.jalvera.feature.payment.components.models

/**
 * The kind of amount a row of the order summary shows.
 */
enum class OrderInfoRowType {
    PRICE,
    SERVICE_FEE,
    OFFER_DISCOUNT,
    COUPON_CAMPAIGN_DISCOUNT,
    COMISSION_CAMPAIGN_DISCOUNT,
    TOTAL_AMOUNT
}

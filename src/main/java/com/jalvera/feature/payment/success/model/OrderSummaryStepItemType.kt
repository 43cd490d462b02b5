package com.jalvera.feature.payment.success.model

/**
 * The steps of an order shown after a successful payment, in order.
 */
enum class OrderSummaryStepItemType {
    PAYMENT_COMPLETE,
    WAITING_CARGO,
    DELIVERED_YOUR_ADDRESS
}

/*
 * Parameter type for cash payments, built on AbstractPaymentParam.
 */
package com.jalvera.model.payment.entity

import java.math.BigDecimal

/**
 * Only the five shared values reach the base class, which stores them.
 */
class AbstractMultipartPaymentCashParam(
    amount: BigDecimal?,
    ip: String?,
    basketItemIds: List<String>?,
    paymentId: Long?,
    paymentType: PaymentType?,
    userId: Long
) : AbstractPaymentParam(amount, ip, basketItemIds, paymentId, paymentType)

/*
 * Parameter type for Eft payments, built on AbstractPaymentParam.
 */
package com.jalvera.model.payment.entity

import java.math.BigDecimal

/**
 * The five shared values are forwarded to the base class, which stores them.
 */
class AbstractMultipartPaymentEftParam(
    amount: BigDecimal?,
    ip: String?,
    basketItemIds: List<String>?,
    paymentId: Long?,
    paymentType: PaymentType?,
    userId: Long?
) : AbstractPaymentParam(amount, ip, basketItemIds, paymentId, paymentType)

/*
 * Parameter type for GsmPos payments, built on AbstractPaymentParam.
 */
package com.jalvera.model.payment.entity

import java.math.BigDecimal

/**
 * Besides the five shared values handed to the base class, the constructor also takes userId,
 * extraId, flag and count.
 */
class AbstractMultipartPaymentGsmPosParam(
    amount: BigDecimal?,
    ip: String?,
    basketItemIds: List<String>?,
    paymentId: Long?,
    paymentType: PaymentType?,
    userId: Long?,
    extraId: Long?,
    flag: Boolean,
    count: Int
) : AbstractPaymentParam(amount, ip, basketItemIds, paymentId, paymentType)

/*
 * Builds a payment parameter by forwarding price, product and billing values to
 * AbstractPaymentParam.
 */
package com.jalvera.model.payment.entity

import java.math.BigDecimal

/**
 * Null product ids are dropped first, so ["a", null] becomes ["a"]; a null list stays null.
 */
class AbstractBkmParam(
    _totalPrice: BigDecimal?,
    _discountedPrice: String?,
    _productIds: List<String?>?,
    billingId: Long?,
    _type: PaymentType?,
    _paymentOptions: List<Int?>?,
    newPaymentPage: Boolean?
) : AbstractPaymentParam( _totalPrice, _discountedPrice, _productIds?.filterNotNull(), billingId, _type)

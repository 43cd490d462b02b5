/*
 * Gathers the inputs for starting a payment, such as installments, total, basket and card data.
 * Each field is a nullable var that defaults to null, so an empty instance can be filled step by
 * step.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class PaymentInitializeDomainModel(
    var installmentCount: Int? = null,
    var total: Double? = null,
    var basketId: String? = null,
    var classifiedId: String? = null,
    var binNumber: Int? = null,
    var cardSaveSelected: Boolean? = null,
    var threeDPayment: Boolean? = null,
    var addressId: String? = null,
    var cardUniqueId: String? = null,
    var basketItemIdList: List<String>? = null,
    var invoiceId: String? = null,
    var dopingSource: String? = null,
    var identityNumber: String? = null
) : BaseDomainModel()

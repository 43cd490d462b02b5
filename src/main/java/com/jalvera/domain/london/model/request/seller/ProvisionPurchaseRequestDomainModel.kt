/*
 * Groups an auction id, payment type, 3D flag, identity number and an optional list of card
 * parameter models.
 */
package com.jalvera.domain.london.model.request.seller

import com.jalvera.core.domain.model.BaseDomainModel

data class ProvisionPurchaseRequestDomainModel(
    val auctionId: Int?,
    val paymentType: String?,
    val use3D: Boolean,
    val ccParams: List<ProvisionCardParamsDomainModel>?,
    val identityNumber: String?
) : BaseDomainModel()

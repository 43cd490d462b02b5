/*
 * Describes one card in a list by name, masked number, logo and optional bin and unique id, plus
 * campaign flags, descriptions and installment data.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

/**
 * The campaign and installment fields are var, so they can be filled in on an existing instance;
 * the other fields are fixed once built.
 */
data class CardListItemUIModel(
    val name: String?,
    val maskedPan: String?,
    val logo: Int?,
    val binNumber: String? = null,
    val uniqueId: String? = null,
    var hasInstallmentCampaign: Boolean? = null,
    var hasDiscountCampaign: Boolean? = null,
    var installmentCampaignDescription: String? = null,
    var discountCampaignDescription: String? = null,
    var installmentUIModel: ParisPaymentInstallmentUIModel? = null
) : BaseUIModel()

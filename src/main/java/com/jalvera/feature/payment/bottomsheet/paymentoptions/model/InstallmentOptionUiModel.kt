/*
 * Holds one installment choice for display: period count, total with commission and
 * per-installment price.
 */
package com.jalvera.feature.payment.bottomsheet.paymentoptions.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class InstallmentOptionUiModel(
    val installmentPeriod: Int?,
    val totalWithCommission: Double?,
    val installmentPrice: Double?
) : BaseUIModel()

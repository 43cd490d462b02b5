/*
 * Describes the installment options for one card family, with its logo, the selected installment
 * and whether 3D is required.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

/**
 * Because installmentCount is a var, changing it also changes the equals and hashCode results, and
 * the two lists hold untyped elements.
 */
data class ParisPaymentInstallmentUIModel(
    val cardFamily:String?,
    val cardLogo:String?,
    var installmentCount: Int?,
    val installmentPeriods: List<Any?>?,
    val installments: List<Any?>?,
    val threeDRequired:Boolean?,
    val selectedItem: ParisInstallmentUIModel?
): BaseUIModel()

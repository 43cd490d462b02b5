/*
 * Maps one installment rate from the domain layer to a row model of the payment-options bottom
 * sheet, copying the period, the total with commission and the per-installment price as they are.
 * PaymentRateItemUiMapper calls it for each rate of an option.
 */
package com.jalvera.feature.payment.mapper.paymentoptions

import androidx.compose.runtime.internal.StabilityInferred

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.payment.model.installmentoptions.InstallmentRateDomainModel
import com.jalvera.feature.payment.bottomsheet.paymentoptions.model.InstallmentOptionUiModel

import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 1)
object InstallmentOptionUiMapper : BaseUIMapper<InstallmentRateDomainModel, InstallmentOptionUiModel> {
    fun InstallmentRateDomainModel.toUiModel(): InstallmentOptionUiModel {

        return InstallmentOptionUiModel(
            installmentPeriod = installmentPeriod,
            totalWithCommission = totalWithCommission,
            installmentPrice = installmentPrice
        )
    }
}

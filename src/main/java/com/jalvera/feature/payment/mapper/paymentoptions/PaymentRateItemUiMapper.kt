/*
 * Builds a payment-option row for the bottom sheet from an installment option. It derives a
 * card-logo image address from the option's pos data and maps each installment rate through
 * InstallmentOptionUiMapper.
 */
package com.jalvera.feature.payment.mapper.paymentoptions

import androidx.compose.runtime.internal.StabilityInferred

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.payment.model.installmentoptions.InstallmentOptionDomainModel
import com.jalvera.feature.payment.bottomsheet.paymentoptions.model.PaymentRateItemUiModel

import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 1)
object PaymentRateItemUiMapper : BaseUIMapper<InstallmentOptionDomainModel, PaymentRateItemUiModel> {
    fun InstallmentOptionDomainModel.toUiModel(): PaymentRateItemUiModel {
        val rawLogo = pos?.cardLogo
        // An empty logo name counts as missing, so the URL is null rather than pointing at a
        // nameless .png file.
        val fileName = rawLogo?.takeIf { it.isNotEmpty() }

        val cardLogoUrl = fileName?.let {
            "https://assets.example/efes/assets/img/paris-payment/$it.png"
        }
        return PaymentRateItemUiModel(
            cardLogoUrl = cardLogoUrl,
            cardExplanation = pos?.cardExplanation,
            installmentOptionList = installmentRates?.map { with(InstallmentOptionUiMapper) { it.toUiModel() } },
            tbCookies = null,
        )
    }
}

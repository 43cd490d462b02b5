/*
 * Converts a card's installment options from the domain model into the UI model, copying fields
 * one to one. `map()` is the entry point. It passes each installment through `mapInstallment`,
 * which maps any nested price breakdown through `mapCalculatedPriceInfo`. It also preselects the
 * first installment as `selectedItem`. The object keeps no state between calls.
 */
package com.jalvera.feature.payment.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.payment.model.CalculatedPriceInfoDomainModel
import com.jalvera.domain.payment.model.ParisInstallmentDomainDataModel
import com.jalvera.domain.payment.model.ParisPaymentInstallmentDomainDataModel
import com.jalvera.feature.payment.payment.paris.model.CalculatedPriceInfoUIModel
import com.jalvera.feature.payment.payment.paris.model.ParisInstallmentUIModel
import com.jalvera.feature.payment.payment.paris.model.ParisPaymentInstallmentUIModel
import javax.inject.Singleton

@Singleton
object ParisPaymentInstallmentUIMapper
    : BaseUIMapper<ParisPaymentInstallmentDomainDataModel,
        ParisPaymentInstallmentUIModel> {

    private fun mapCalculatedPriceInfo(model: CalculatedPriceInfoDomainModel): CalculatedPriceInfoUIModel {
        return CalculatedPriceInfoUIModel(
            totalAmount = model.totalAmount,
            serviceFee = model.serviceFee,
            hasCouponDiscount = model.hasCouponDiscount,
            bankCommissionAmount = model.bankCommissionAmount,
            couponDiscountDescription = model.couponDiscountDescription,
            couponDiscountAmount = model.couponDiscountAmount,
            hasServiceFeeDiscount = model.hasServiceFeeDiscount,
            serviceFeeDiscount = model.serviceFeeDiscount,
            serviceFeeDiscountDescription = model.serviceFeeDiscountDescription
        )
    }

    // A null `calculatedPriceInfo` stays null instead of being mapped. Every other field,
    // including `agreementParameterValues`, is passed through as is.
    fun mapInstallment(model: ParisInstallmentDomainDataModel): ParisInstallmentUIModel {
        return ParisInstallmentUIModel(
            count = model.count,
            hasInstallmentCampaign = model.hasInstallmentCampaign,
            installmentCampaignDescription = model.installmentCampaignDescription,
            hasDiscountCampaign = model.hasDiscountCampaign,
            discountCampaignDescription = model.discountCampaignDescription,
            calculatedPriceInfo = model.calculatedPriceInfo?.let { mapCalculatedPriceInfo(it) },
            agreementParameterValues = model.agreementParameterValues
        )
    }

    // `selectedItem` comes from a second `mapInstallment` call, so it is a separate instance with
    // the same content as the first list element. It is null when `installments` is null or empty.
    fun ParisPaymentInstallmentDomainDataModel.map(): ParisPaymentInstallmentUIModel {
        return ParisPaymentInstallmentUIModel(
            cardFamily = cardFamily,
            cardLogo = cardLogo,
            installmentCount = installmentCount,
            installmentPeriods = installmentPeriods,
            installments = installments?.map { mapInstallment(it) },
            threeDRequired = threeDRequired,
            selectedItem = installments?.firstOrNull()?.let { mapInstallment(it) }
        )
    }
}

/*
 * Converts a basket domain model into its UI model tree. The map extension copies the identifiers
 * and the threeDRequired flag, then hands each nested section to a helper only when that section
 * is non-null. A missing section therefore becomes null rather than an empty object. The helpers
 * build named-argument UI models field by field. The agreement and shipping helpers further
 * delegate to mapAgreement and AddressInformationUIMapper.
 */
package com.jalvera.feature.payment.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.payment.model.AgreementDomainModel
import com.jalvera.domain.payment.model.CalculatedPriceInfoDomainModel
import com.jalvera.domain.payment.model.ParisAgreementInfoDomainModel
import com.jalvera.domain.payment.model.ParisBasketDomainModel
import com.jalvera.domain.payment.model.ParisCampaignInfoDomainModel
import com.jalvera.domain.payment.model.ParisOrderSummaryDomainModel
import com.jalvera.domain.payment.model.ParisShippingInfoDomainModel
import com.jalvera.feature.payment.mapper.address.AddressInformationUIMapper
import com.jalvera.feature.payment.payment.paris.model.AgreementUIModel
import com.jalvera.feature.payment.payment.paris.model.CalculatedPriceInfoUIModel
import com.jalvera.feature.payment.payment.paris.model.ParisAgreementInfoUIModel
import com.jalvera.feature.payment.payment.paris.model.ParisBasketUIModel
import com.jalvera.feature.payment.payment.paris.model.ParisCampaignInfoUIModel
import com.jalvera.feature.payment.payment.paris.model.ParisOrderSummaryUIModel
import com.jalvera.feature.payment.payment.paris.model.ParisShippingInfoUIModel
import javax.inject.Singleton

@Singleton
object ParisBasketUIModelMapper : BaseUIMapper<ParisBasketDomainModel, ParisBasketUIModel> {

    /**
     * This is an extension function, so callers bring it into scope with
     * with(ParisBasketUIModelMapper) before calling map() on a domain basket.
     */
    fun ParisBasketDomainModel.map(): ParisBasketUIModel {
        return ParisBasketUIModel(
            classifiedId = classifiedId,
            basketId = basketId,
            basketItemId = basketItemId,
            shippingInfo = shippingInfo?.let { mapShippingInfo(it) },
            orderSummary = orderSummary?.let { mapOrderSummary(it) },
            campaignInfo = campaignInfo?.let { mapCampaignInfo(it) },
            agreementInfo = agreementInfo?.let { mapParisAgreementInfo(it) },
            threeDRequired = threeDRequired,
        )
    }
    /**
     * Copies the installment and saved-card campaign flags with their descriptions. No null check
     * is needed because the parameter type is non-null and the caller passes only a present
     * campaign.
     */
    fun mapCampaignInfo(model: ParisCampaignInfoDomainModel): ParisCampaignInfoUIModel {
        return ParisCampaignInfoUIModel(
            hasInstallmentCampaign = model.hasInstallmentCampaign,
            installmentCampaignDescription = model.installmentCampaignDescription,
            hasSavedCardCampaign = model.hasSavedCardCampaign,
            savedCardCampaignDescription = model.savedCardCampaignDescription,
        )
    }

    /**
     * Each of the three agreements goes through mapAgreement only when present. The acceptance
     * flag, the visibility flag and parameterValues pass through without mapping.
     */
    fun mapParisAgreementInfo(model: ParisAgreementInfoDomainModel): ParisAgreementInfoUIModel {
        return ParisAgreementInfoUIModel(
            withdrawalAgreement = model.withdrawalAgreement?.let { mapAgreement(it) },
            distanceSalesAgreement = model.distanceSalesAgreement?.let { mapAgreement(it) },
            servicePriceAgreement = model.servicePriceAgreement?.let { mapAgreement(it) },
            marketPlaceProviderAgreementAccepted = model.marketPlaceProviderAgreementAccepted,
            isDistanceSalesAgreementVisible = model.isDistanceSalesAgreementVisible,
            parameterValues = model.parameterValues,

        )
    }

    fun mapAgreement(model: AgreementDomainModel): AgreementUIModel {
        // The content and parameters are handed over as they are, and no text substitution happens
        // here.
        return AgreementUIModel(
            content = model.content,
            parameters = model.parameters,

        )
    }

    /**
     * Copies the product and offer fields and maps calculatedPriceInfo only when present, so a
     * summary without price details keeps null there.
     */
    fun mapOrderSummary(model: ParisOrderSummaryDomainModel): ParisOrderSummaryUIModel {
        return ParisOrderSummaryUIModel(
            productName = model.productName,
            productImage = model.productImage,
            quantity = model.quantity,
            productAmount = model.productAmount,
            estimatedShippingDayCount = model.estimatedShippingDayCount,
            hasOffer = model.hasOffer,
            offerDiscount = model.offerDiscount,
            calculatedPriceInfo = model.
                calculatedPriceInfo?.let { mapCalculatedPriceInfo(it) },
        )
    }

    fun mapCalculatedPriceInfo(model: CalculatedPriceInfoDomainModel): CalculatedPriceInfoUIModel {
        // Carries the total, the fees, the bank commission and the coupon and service-fee discount
        // values across unchanged, with their flags and descriptions; nothing is recomputed.
        return CalculatedPriceInfoUIModel(
            totalAmount = model.totalAmount,
            serviceFee = model.serviceFee,
            hasCouponDiscount = model.hasCouponDiscount,
            bankCommissionAmount = model.bankCommissionAmount,
            couponDiscountDescription = model.couponDiscountDescription,
            couponDiscountAmount = model.couponDiscountAmount,
            hasServiceFeeDiscount = model.hasServiceFeeDiscount,
            serviceFeeDiscount = model.serviceFeeDiscount,
            serviceFeeDiscountDescription = model.serviceFeeDiscountDescription,

        )
    }

    fun mapShippingInfo(model: ParisShippingInfoDomainModel): ParisShippingInfoUIModel {
        // Delivery and invoice addresses share AddressInformationUIMapper, and each is mapped only
        // when non-null. invoiceAddressAvailable is copied whether or not invoiceAddress is null.
        return ParisShippingInfoUIModel(
            deliveryAddress = model.deliveryAddress?.let {
                with(AddressInformationUIMapper) { it.map() }
            },
            invoiceAddress = model.invoiceAddress?.let {
                with(AddressInformationUIMapper) { it.map() }
            },
            invoiceAddressAvailable = model.invoiceAddressAvailable,
        )
    }
}

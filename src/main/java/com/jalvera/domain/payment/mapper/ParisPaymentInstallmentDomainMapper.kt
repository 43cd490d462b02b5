package com.jalvera.domain.payment.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.ParisInstallmentRemoteDataModel
import com.jalvera.data.payment.remote.response.ParisPaymentInstallmentRemoteDataModel
import com.jalvera.domain.payment.model.CalculatedPriceInfoDomainModel
import com.jalvera.domain.payment.model.ParisInstallmentDomainDataModel
import com.jalvera.domain.payment.model.ParisPaymentInstallmentDomainDataModel

object ParisPaymentInstallmentDomainMapper :
    BaseDomainMapper<ParisPaymentInstallmentRemoteDataModel, ParisPaymentInstallmentDomainDataModel> {
    /**
     * Maps one installment option: its count, campaign and discount flags, their descriptions and
     * the agreement parameter values. The calculated price info is always wrapped in a new object,
     * so a missing remote price info yields an object whose nine fields are all null.
     */
    fun toInstallmentDomainModel(
        model: ParisInstallmentRemoteDataModel
    ): ParisInstallmentDomainDataModel {
        return ParisInstallmentDomainDataModel(
            model.count, model.hasInstallmentCampaign, model.installmentCampaignDescription,
            model.hasDiscountCampaign, model.discountCampaignDescription, CalculatedPriceInfoDomainModel(
                model.calculatedPriceInfo?.totalAmount,
                model.calculatedPriceInfo?.serviceFee,
                model.calculatedPriceInfo?.bankCommissionAmount,
                model.calculatedPriceInfo?.hasCouponDiscount,
                model.calculatedPriceInfo?.couponDiscountDescription,
                model.calculatedPriceInfo?.couponDiscountAmount,
                model.calculatedPriceInfo?.hasServiceFeeDiscount,
                model.calculatedPriceInfo?.serviceFeeDiscount,
                model.calculatedPriceInfo?.serviceFeeDiscountDescription
            ), model.agreementParameterValues
        )
    }

    /**
     * A null installments list stays null, an empty list becomes an empty list, and otherwise each
     * option is mapped in its original order. For example, a list of three options with counts 1,
     * 3 and 6 gives three domain options with counts 1, 3 and 6.
     */
    fun toDomainModel(model: ParisPaymentInstallmentRemoteDataModel): ParisPaymentInstallmentDomainDataModel {
        return ParisPaymentInstallmentDomainDataModel(
            model.cardFamily,
            model.cardLogo,
            model.installmentCount,
            model.installmentPeriods,
            model.installments?.map { toInstallmentDomainModel(it) },
            model.threeDRequired
        )
    }
}

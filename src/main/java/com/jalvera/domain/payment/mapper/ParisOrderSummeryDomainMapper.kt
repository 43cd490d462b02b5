/*
 * Builds the domain order summary from its remote form. Product, quantity, amount, shipping-day
 * and offer fields are copied directly, and the nested calculated price info is rebuilt field by
 * field into a CalculatedPriceInfoDomainModel.
 */
package com.jalvera.domain.payment.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.ParisOrderSummaryRemoteDataModel
import com.jalvera.domain.payment.model.CalculatedPriceInfoDomainModel
import com.jalvera.domain.payment.model.ParisOrderSummaryDomainModel
import javax.inject.Singleton

@Singleton
object ParisOrderSummeryDomainMapper :
    BaseDomainMapper<ParisOrderSummaryRemoteDataModel, ParisOrderSummaryDomainModel> {
    fun toDomainModel(model: ParisOrderSummaryRemoteDataModel): ParisOrderSummaryDomainModel {
        // The price info object is always created, even if the response has no calculated price
        // info; then all nine of its fields are null instead of the object itself. Consumers have
        // to check the fields rather than testing the object for null.
        return ParisOrderSummaryDomainModel(
            model.productName,
            model.productImage,
            model.quantity,
            model.productAmount,
            model.estimatedShippingDayCount,
            model.hasOffer,
            model.offerDiscount,
            CalculatedPriceInfoDomainModel(
                model.calculatedPriceInfo?.totalAmount,
                model.calculatedPriceInfo?.serviceFee,
                model.calculatedPriceInfo?.bankCommissionAmount,
                model.calculatedPriceInfo?.hasCouponDiscount,
                model.calculatedPriceInfo?.couponDiscountDescription,
                model.calculatedPriceInfo?.couponDiscountAmount,
                model.calculatedPriceInfo?.hasServiceFeeDiscount,
                model.calculatedPriceInfo?.serviceFeeDiscount,
                model.calculatedPriceInfo?.serviceFeeDiscountDescription
            )
        )
    }
}

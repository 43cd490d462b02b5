/*
 * Copies a remote product summary, covering shipping, image, price and quantity fields, into the
 * domain product summary unchanged; ParisPaymentOrderSummaryDomainMapper calls it for the nested
 * product summary.
 */
package com.jalvera.domain.payment.mapper.basket

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.ParisProductSummaryRemoteDataModel
import com.jalvera.domain.payment.model.basket.ParisProductSummaryDomainModel

object ParisProductSummaryDomainMapper : BaseDomainMapper<ParisProductSummaryRemoteDataModel, ParisProductSummaryDomainModel> {

    fun ParisProductSummaryRemoteDataModel.map(): ParisProductSummaryDomainModel {
        // Positional arguments must stay in the constructor's order.
        return ParisProductSummaryDomainModel(
            estimatedShippingDay,
            hasMultipleStocks,
            imageUrl,
            maxQuantity,
            name,
            price,
            quantity,
            shippingIcon,
            shippingTimeInfo
        )
    }
}

/*
 * Assembles the domain payment order summary from the remote one: plain fields are copied and the
 * four nested parts are delegated to the campaign detail, detail info, order summary and product
 * summary mappers. Arguments are positional, so their order must match the domain constructor.
 */
package com.jalvera.domain.payment.mapper.basket

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.ParisPaymentOrderSummaryRemoteDataModel
import com.jalvera.domain.payment.model.basket.ParisPaymentOrderSummaryDomainModel

object ParisPaymentOrderSummaryDomainMapper : BaseDomainMapper<ParisPaymentOrderSummaryRemoteDataModel, ParisPaymentOrderSummaryDomainModel> {

    fun ParisPaymentOrderSummaryRemoteDataModel.map(): ParisPaymentOrderSummaryDomainModel {
        return ParisPaymentOrderSummaryDomainModel(
            currency,
            description,
            footerInfo,
            parisCampaignDetails?.map {
                with(ParisCampaignDetailDomainMapper) { it.map() }
            },
            parisDetailInfo?.let {
                with(ParisDetailInfoDomainMapper) { it.map() }
            },
            parisOrderSummary?.let {
                with(ParisOrderSummaryDomainMapper) { it.map() }
            },
            parisProductSummary?.let {
                with(ParisProductSummaryDomainMapper) { it.map() }
            },
            showSecureTradeInfo,
            title,
            userAddressExists
        )
    }
}

/*
 * Converts a remote time-extend offer item into its domain model, copying most fields as they are.
 * The nested contents list is converted element by element through
 * OtobidTransformAuctionTimeExtendOfferContentItemDomainMapper. The popularity flag is the only
 * field given a default.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionTimeExtendOfferItemRemoteDataModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionTimeExtendOfferItemDomainModel

import javax.inject.Singleton

@Singleton
object OtobidTransformAuctionTimeExtendOfferItemDomainMapper :
    BaseDomainMapper<OtobidTransformAuctionTimeExtendOfferItemRemoteDataModel, OtobidTransformAuctionTimeExtendOfferItemDomainModel> {
    fun toDomainModel(model: OtobidTransformAuctionTimeExtendOfferItemRemoteDataModel): OtobidTransformAuctionTimeExtendOfferItemDomainModel {
        // isPopular is false, never null, when the remote value is missing. Totals, discount and
        // discountStr are copied without being recomputed or checked against each other.
        return OtobidTransformAuctionTimeExtendOfferItemDomainModel(
            total = model.total,
            contents = model.contents?.map {
                // Items keep their order. A null contents list stays null, and an empty one gives
                // an empty list.
                OtobidTransformAuctionTimeExtendOfferContentItemDomainMapper.map(it)
            },
            subTotal = model.subTotal,
            title = model.title,
            id = model.id,
            order = model.order,
            isPopular = model.isPopular ?: false,
            introductionText = model.introductionText,
            discount = model.discount,
            discountStr = model.discountStr
        )
    }
}

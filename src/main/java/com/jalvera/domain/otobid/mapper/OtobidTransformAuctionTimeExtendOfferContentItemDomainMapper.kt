/*
 * Converts one remote content item of a time extend offer into its domain model. It copies
 * description, productId, title, order and productDescription one to one.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionTimeExtendOfferContentItemRemoteDataModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionTimeExtendOfferContentItemDomainModel
import javax.inject.Singleton

@Singleton
object OtobidTransformAuctionTimeExtendOfferContentItemDomainMapper :
    BaseDomainMapper<OtobidTransformAuctionTimeExtendOfferContentItemRemoteDataModel,
            OtobidTransformAuctionTimeExtendOfferContentItemDomainModel> {
    /**
     * No field is converted or defaulted. order arrives exactly as sent, and this mapper does not
     * sort or check it, so any ordering by that value happens elsewhere.
     */
    fun map(
        from: OtobidTransformAuctionTimeExtendOfferContentItemRemoteDataModel
    ): OtobidTransformAuctionTimeExtendOfferContentItemDomainModel = OtobidTransformAuctionTimeExtendOfferContentItemDomainModel(
        description = from.description,
        productId = from.productId,
        title = from.title,
        order = from.order,
        productDescription = from.productDescription
    )
}

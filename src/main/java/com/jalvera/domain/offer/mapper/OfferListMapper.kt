/*
 * Maps the whole offer list response. Each card goes through OfferListItemMapper, the
 * auto-declined count is carried over, and the optional auto-declined info is converted by
 * mapAutoDeclinedInfo.
 */
package com.jalvera.domain.offer.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.offer.remote.model.OfferAutoDeclinedInfoResponseModel
import com.jalvera.data.offer.remote.model.OfferListResponseModel
import com.jalvera.domain.offer.model.OfferAutoDeclinedInfoModel
import com.jalvera.domain.offer.model.OfferListModel

object OfferListMapper : BaseDomainMapper<OfferListResponseModel, OfferListModel> {
    /**
     * Returns null for a null input; inside run the fields are read through model explicitly,
     * which gives the same values as the receiver.
     */
    fun mapAutoDeclinedInfo(model: OfferAutoDeclinedInfoResponseModel?): OfferAutoDeclinedInfoModel? =
        model?.run {
            OfferAutoDeclinedInfoModel(
                title = model.title,
                content = model.content
            )
        }

    /**
     * autoDeclinedOfferCount is renamed autoRejectOffer, and a null offerCards list stays null
     * rather than becoming empty.
     */
    fun OfferListResponseModel.map(): OfferListModel =
        OfferListModel(
            offerList = offerCards?.map { with(OfferListItemMapper) { it.map() } },
            autoRejectOffer = autoDeclinedOfferCount,
            autoDeclinedInfo = mapAutoDeclinedInfo(autoDeclinedInfoDTO)
        )
}

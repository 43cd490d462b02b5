/*
 * Copies an offer response field by field into OfferDetailItemModel with no renaming or
 * transformation; OfferDetailMapper calls it for each offer in a detail response.
 */
package com.jalvera.domain.offer.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.offer.remote.model.OfferResponse
import com.jalvera.domain.offer.model.OfferDetailItemModel

object OfferDetailItemMapper : BaseDomainMapper<OfferResponse, OfferDetailItemModel> {
    /**
     * Declared as an extension on the response, so callers reach it inside
     * with(OfferDetailItemMapper) as it.map().
     */
    fun OfferResponse.map(): OfferDetailItemModel {
        return OfferDetailItemModel(
            offerId = offerId,
            description = description,
            timeText = timeText,
            userImageUrl = userImageUrl,
            userPrettyName = userPrettyName,
            fromUserId = fromUserId,
            owner = owner,
            isAutoDeclined = isAutoDeclined,
            offerProfileUrl = offerProfileUrl
        )
    }
}

/*
 * Converts the response to posting an offer into PostOffersModel. It keeps the success flag,
 * reduces the created offer to its id, and wraps the optional info text and title in
 * PostOfferInfoModel.
 */
package com.jalvera.domain.offer.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.offer.remote.model.PostOffersResponse
import com.jalvera.domain.offer.model.PostOfferInfoModel
import com.jalvera.domain.offer.model.PostOffersItemModel
import com.jalvera.domain.offer.model.PostOffersModel

object PostOfferMapper : BaseDomainMapper<PostOffersResponse, PostOffersModel> {
    fun PostOffersResponse.map(): PostOffersModel {
        return PostOffersModel(
            success = success,
            offer = offer?.run {
                // Only the id of the returned offer is kept; a null offer gives a null item.
                PostOffersItemModel(
                    id = id
                )
            },
            info = info?.run {
                // Builds the same PostOfferInfoModel type that OfferDetailMapper fills from its
                // own info field.
                PostOfferInfoModel(
                    text = text,
                    title = title
                )
            }
        )
    }
}

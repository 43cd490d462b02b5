/*
 * Copies the buyer and seller unseen counts and the tab selection from the remote response into
 * OfferTabDetailsModel unchanged.
 */
package com.jalvera.domain.offer.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.offer.remote.model.OfferTabDetailsResponse
import com.jalvera.domain.offer.model.OfferTabDetailsModel

object OfferTabDetailsMapper :
    BaseDomainMapper<OfferTabDetailsResponse, OfferTabDetailsModel> {

    /**
     * Declared as an extension on the response, so callers invoke it inside
     * with(OfferTabDetailsMapper).
     */
    fun OfferTabDetailsResponse.map(): OfferTabDetailsModel {
        return OfferTabDetailsModel(
            buyerUnseenCount = buyerUnseenCount,
            sellerUnseenCount = sellerUnseenCount,
            tabSelection = tabSelection
        )
    }
}

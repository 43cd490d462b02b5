/*
 * Turns one offer-list card from the remote model into OfferListItemModel, copying its classified
 * and offer fields and converting the two nested status objects through the shared mapStatus
 * helper. OfferListMapper applies this to each card in a list response.
 */
package com.jalvera.domain.offer.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.offer.remote.model.OfferListItemResponseModel
import com.jalvera.data.offer.remote.model.OfferStatusResponseModel
import com.jalvera.domain.offer.model.OfferListItemModel
import com.jalvera.domain.offer.model.OfferStatusModel

object OfferListItemMapper : BaseDomainMapper<OfferListItemResponseModel, OfferListItemModel> {

    /**
     * Serves both classifiedStatus and offerStatus because they share one response type; a null
     * status returns null, otherwise description, status and reason are copied.
     */
    fun mapStatus(model: OfferStatusResponseModel?): OfferStatusModel? =
        model?.run {
            OfferStatusModel(
                description = description,
                status = status,
                reason = reason
            )
        }

    /**
     * Apart from the two statuses, the only renamed field is seen, exposed as isSeen.
     */
    fun OfferListItemResponseModel.map(): OfferListItemModel =
        OfferListItemModel(
            classifiedId = classifiedId,
            classifiedImageUrl = classifiedImageUrl,
            classifiedTitle = classifiedTitle,
            classifiedPrice = classifiedPrice,
            prettyName = prettyName,
            offerPrice = offerPrice,
            offerDescription = offerDescription,
            offerId = offerId,
            isSeen = seen,
            classifiedStatus = mapStatus(classifiedStatus),
            offerStatus = mapStatus(offerStatus)
        )
}

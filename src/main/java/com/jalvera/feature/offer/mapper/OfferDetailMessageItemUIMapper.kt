package com.jalvera.feature.offer.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.offer.model.OfferDetailItemModel
import com.jalvera.feature.offer.detail.flow.model.OfferMessageItemUIModel

object OfferDetailMessageItemUIMapper :
    BaseUIMapper<OfferDetailItemModel, OfferMessageItemUIModel> {

    /**
     * The user's image, id and pretty name, the time text and the description are copied as they
     * are.
     */
    fun OfferDetailItemModel.map(): OfferMessageItemUIModel =
        let {
            OfferMessageItemUIModel(
                userImageUrl = it.userImageUrl,
                fromUserId = it.fromUserId,
                name = it.userPrettyName,
                time = it.timeText,
                description = it.description,
                offerId = it.offerId,
                owner = it.owner,
                isAutoDeclined = it.isAutoDeclined,
                offerProfileUrl = it.offerProfileUrl
            )
        }
}

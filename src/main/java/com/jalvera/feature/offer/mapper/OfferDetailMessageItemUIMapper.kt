package com.jalvera.feature.offer.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.offer.model.OfferDetailItemModel
import com.jalvera.feature.offer.detail.flow.model.OfferMessageItemUIModel

object OfferDetailMessageItemUIMapper :
    BaseUIMapper<OfferDetailItemModel, OfferMessageItemUIModel> {

    /**
     * message takes the user image URL and offerPrice takes the description. eventTime is always
     * null here, and only offerDate carries the time.
     */
    fun OfferDetailItemModel.map(): OfferMessageItemUIModel =
        let {
            OfferMessageItemUIModel(
                message = it.userImageUrl,
                userId = it.fromUserId,
                name = it.userPrettyName,
                eventTime = null,
                offerDate = it.timeText,
                offerPrice = it.description,
                offerId = it.offerId,
                isOwner = it.owner,
                isAutoDeclined = it.isAutoDeclined,
                offerProfileUrl = it.offerProfileUrl
            )
        }
}

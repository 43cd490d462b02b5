/*
 * Converts the offer detail domain model into the detail screen's UI model and copies the success
 * and toast fields. The classified card and post-offer info are built inline. User actions and
 * messages go to UserActionMapper and OfferDetailMessageItemUIMapper, whose member extensions are
 * brought into scope with with(). A part that is null in the domain model stays null.
 */
package com.jalvera.feature.offer.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.offer.model.OfferDetailModel
import com.jalvera.feature.offer.detail.flow.model.ClassifiedUIModel
import com.jalvera.feature.offer.detail.flow.model.OfferDetailUIModel
import com.jalvera.feature.offer.detail.flow.model.OfferErrorUIModel
import com.jalvera.feature.offer.detail.flow.model.UserActionUIModel

object OfferDetailUIMapper : BaseUIMapper<OfferDetailModel, OfferDetailUIModel> {
    fun OfferDetailModel.map(): OfferDetailUIModel =
        let {
            OfferDetailUIModel(
                success = it.success,
                classified = it.classifiedCardModel?.let {
                    ClassifiedUIModel(
                        classifiedId = it.classifiedId,
                        offerId = it.offerId,
                        classifiedImageUrl = it.classifiedImageUrl,
                        classifiedTitle = it.classifiedTitle,
                        prettyName = it.prettyName,
                        offerPrice = it.offerPrice,
                        classifiedPrice = it.classifiedPrice,
                        ownerId = it.ownerId,
                        buyerId = it.buyerId,
                        isSellerSelected = it.isSellerSelected,
                        profileUrl = it.profileUrl,
                        eligibleClassifiedDetail = it.isEligibleClassifiedDetail,
                        live = it.isLive,
                    )
                },
                userActions = it.userActionModels?.let {
                    // This maps the single action model as a whole, not a list of actions.
                    with(UserActionMapper) { it.map() }
                },
                messages = it.offers?.map {
                    // Messages keep their order, one UI item per offer, and are collected into a
                    // mutable list.
                    with(OfferDetailMessageItemUIMapper) { it.map() }
                }?.toMutableList(),
                toastMessage = it.toastMessage,
                info = it.postOfferInfoModel?.let {
                    // The post-offer info's text becomes the error model's content.
                    OfferErrorUIModel(
                        title = it.title,
                        content = it.text
                    )
                },
            )
        }
}

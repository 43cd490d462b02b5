/*
 * Builds the offer detail model from a remote response. Each offer goes to OfferDetailItemMapper
 * and the user-action block goes to UserActionMapper, while the classified card and post-offer
 * info are built inline. Each nested section is optional, and a null section in the response
 * yields a null field in the model rather than an empty default.
 */
package com.jalvera.domain.offer.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.offer.remote.model.OfferDetailResponseModel
import com.jalvera.domain.offer.model.ClassifiedCardModel
import com.jalvera.domain.offer.model.OfferDetailModel
import com.jalvera.domain.offer.model.PostOfferInfoModel

object OfferDetailMapper : BaseDomainMapper<OfferDetailResponseModel, OfferDetailModel> {
    /**
     * Offers are reversed after mapping, so a response with offers [A, B, C] yields [C, B, A]; a
     * null list stays null.
     */
    fun OfferDetailResponseModel.map(): OfferDetailModel =
        OfferDetailModel(
            success = success,
            offers = offers?.map { with(OfferDetailItemMapper) { it.map() } }?.reversed(),
            userActionModels = userActionResponse?.let {
                // let makes a missing user-action block map to null instead of calling the mapper.
                with(UserActionMapper) { it.map() }
            },
            classifiedCardModel = classifiedCardDTO?.run {
                // Inside run, this is already the card DTO, so with(this) adds no new receiver;
                // sellerSelected, eligibleClassifiedDetail and live gain an is prefix in the
                // model.
                with(this) {
                    ClassifiedCardModel(
                        classifiedImageUrl = classifiedImageUrl,
                        classifiedPrice = classifiedPrice,
                        offerPrice = offerPrice,
                        classifiedId = classifiedId,
                        offerId = offerId,
                        prettyName = prettyName,
                        classifiedTitle = classifiedTitle,
                        ownerId = ownerId,
                        buyerId = buyerId,
                        isSellerSelected = sellerSelected,
                        profileUrl = profileUrl,
                        isEligibleClassifiedDetail = eligibleClassifiedDetail,
                        isLive = live
                    )
                }
            },
            toastMessage = toastMessage,
            postOfferInfoModel = info?.run {
                // Builds the same PostOfferInfoModel type that PostOfferMapper fills from its own
                // info field.
                PostOfferInfoModel(
                    text = text,
                    title = title
                )
            }
        )
}

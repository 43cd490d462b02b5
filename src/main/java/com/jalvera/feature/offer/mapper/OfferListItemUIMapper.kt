/*
 * Maps one offer list item to its row UI model, copying image, name, description and id, and
 * treating a missing seen flag as unread. The row gets one status: from the classified status when
 * present, otherwise from the offer status combined with its reason, otherwise OFFERABLE with an
 * empty description.
 */
package com.jalvera.feature.offer.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.offer.model.OfferListItemModel
import com.jalvera.feature.offer.detail.flow.model.OfferStatusUIModel
import com.jalvera.feature.offer.list.flow.model.OfferListItemUIModel
import com.jalvera.feature.offer.list.flow.model.OfferListStatusUIModel

object OfferListItemUIMapper : BaseUIMapper<OfferListItemModel, OfferListItemUIModel> {

    fun OfferListItemModel.map() = run {
        OfferListItemUIModel(
            imageUrl = classifiedImageUrl,
            userName = prettyName,
            subTitle = offerDescription,
            offerId = offerId,
            status = toListStatusUI(),
            defaultRead = isSeen ?: false
        )
    }

    /**
     * An unrecognised status string still yields a status model, just with a null status, because
     * the OFFERABLE default applies only when both status objects are null.
     */
    private fun OfferListItemModel.toListStatusUI() = classifiedStatus?.let { classifiedModel ->
        OfferListStatusUIModel(
            description = classifiedModel.description.orEmpty(),
            status = classifiedModel.status.orEmpty().toOfferStatusUI()
        )
    } ?: offerStatus?.let { offerModel ->
        OfferListStatusUIModel(
            description = offerModel.description.orEmpty(),
            offerModel.status.orEmpty().resolveOfferStatus(offerModel.reason.orEmpty())
        )
    } ?: OfferListStatusUIModel(description = "", status = OfferStatusUIModel.OFFERABLE)

    /**
     * Matching is exact and case-sensitive, and any other string gives null.
     */
    private fun String.toOfferStatusUI() = when(this){
        "OFFERABLE" -> OfferStatusUIModel.OFFERABLE
        "NOT_OFFERABLE" -> OfferStatusUIModel.NOT_OFFERABLE
        "PRODUCT_SOLD" -> OfferStatusUIModel.PRODUCT_SOLD
        "NOT_LIVE" -> OfferStatusUIModel.NOT_LIVE
        else -> null
    }

    /**
     * The reason can override the status: ACCEPTED or WAITING_APPROVAL with reason TIMEOUT become
     * EXPIRED, and PENDING with AUTO_DECLINED becomes DECLINED.
     */
    private fun String.resolveOfferStatus(reason: String) : OfferStatusUIModel? = when(this){
        "ACCEPTED" -> if (reason == "TIMEOUT") OfferStatusUIModel.EXPIRED else OfferStatusUIModel.ACCEPTED
        "EXPIRED" -> OfferStatusUIModel.EXPIRED
        "PENDING" -> if (reason == "AUTO_DECLINED") OfferStatusUIModel.DECLINED else OfferStatusUIModel.PENDING
        "DECLINED" -> OfferStatusUIModel.DECLINED
        "WAITING_APPROVAL" -> if (reason == "TIMEOUT") OfferStatusUIModel.EXPIRED else OfferStatusUIModel.WAITING_APPROVAL
        else -> null
    }

}

package com.jalvera.domain.offer.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * An offer thread: its messages (oldest first), the actions the user may take, the classified card and the messages to show.
 */
data class OfferDetailModel(
    val success: Boolean?,
    val offers: List<OfferDetailItemModel>?,
    val userActionModels: UserActionModel?,
    val classifiedCardModel: ClassifiedCardModel?,
    val toastMessage: String?,
    val postOfferInfoModel: PostOfferInfoModel?
) : BaseDomainModel()

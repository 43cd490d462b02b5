package com.jalvera.domain.offer.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * One message of an offer thread: the offer text, its time, the sender and whether the current user owns it.
 */
data class OfferDetailItemModel(
    val offerId: Long?,
    val description: String?,
    val timeText: Long?,
    val userImageUrl: String?,
    val userPrettyName: String?,
    val fromUserId: Long?,
    val owner: String?,
    val isAutoDeclined: Boolean?,
    val offerProfileUrl: String?
) : BaseDomainModel()

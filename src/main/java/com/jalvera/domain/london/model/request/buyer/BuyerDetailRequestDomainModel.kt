/*
 * Carries a buyer-detail request: the auction, type and step, recipient type and user, selected
 * day and slot id. Every field is nullable.
 */
package com.jalvera.domain.london.model.request.buyer

import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.domain.london.model.response.buyer.select.RecipientUserDomainModel

data class BuyerDetailRequestDomainModel(
    val auctionId: Long?,
    val type: String?,
    val step: String?,
    val recipientType: String?,
    val selectedDay: String?,
    val recipientUser: RecipientUserDomainModel?,
    val selectedSlotId: Long?
) : BaseDomainModel()

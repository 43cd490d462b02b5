/*
 * Turns a buyer detail domain request into the remote request. It copies auctionId, type, step,
 * recipientType, selectedDay and selectedSlotId directly, and hands the nested recipient user to
 * RecipientUserDomainMapper.
 */
package com.jalvera.domain.london.mapper.request.buyer

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.request.buyer.BuyerDetailRequestRemoteDataModel
import com.jalvera.domain.london.mapper.response.buyer.select.RecipientUserDomainMapper
import com.jalvera.domain.london.model.request.buyer.BuyerDetailRequestDomainModel
import javax.inject.Singleton

@Singleton
object BuyerDetailRequestDomainMapper : BaseDomainMapper<BuyerDetailRequestRemoteDataModel, BuyerDetailRequestDomainModel> {
    fun BuyerDetailRequestDomainModel.toRemote(): BuyerDetailRequestRemoteDataModel {
        return BuyerDetailRequestRemoteDataModel(
            auctionId = auctionId,
            type = type,
            step = step,
            recipientType = recipientType,
            selectedDay = selectedDay,
            recipientUser = recipientUser?.let {
                // This runs only when recipientUser is non-null, so a null recipient stays null in
                // the remote request and the nested mapper is never called.
                RecipientUserDomainMapper.toRemote(it)
            },
            selectedSlotId = selectedSlotId
        )
    }
}

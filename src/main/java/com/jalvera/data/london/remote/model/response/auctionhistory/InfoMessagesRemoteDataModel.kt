/*
 * Carries display text for auction history: a disclaimer, plus an empty-state title and
 * description for regular auctions and for sealed auctions.
 */
package com.jalvera.data.london.remote.model.response.auctionhistory

import com.jalvera.core.data.remote.model.BaseRemoteDataModel

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so callers must handle a null string for any message.
 */
@Serializable
data class InfoMessagesRemoteDataModel(
    val disclaimerText: String?,
    val regularAuctionEmptyViewTitle: String?,
    val regularAuctionEmptyViewDescription: String?,
    val sealedAuctionEmptyViewTitle: String?,
    val sealedAuctionEmptyViewDescription: String?
) : BaseRemoteDataModel()

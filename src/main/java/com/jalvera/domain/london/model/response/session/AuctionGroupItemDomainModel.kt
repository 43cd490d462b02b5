/*
 * Describes one auction session group with image, title, type, schedule and streaming details.
 */
package com.jalvera.domain.london.model.response.session

import com.jalvera.core.domain.model.BaseDomainModel

data class AuctionGroupItemDomainModel(
    val sessionId: Long?,
    val imageUrl: String?,
    val title: String?,
    val type: String?,
    val typeDescription: String?,
    val isLive: Boolean,
    val auctionCount: Int?,
    val auctionSessionOrder: Int?,
    val startDate: String?,
    val startTime: String?,
    val remainingTime: Long?,
    val socketRoomName: String?,
    val streamingStatus: String?
) : BaseDomainModel()

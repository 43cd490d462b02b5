/*
 * Carries one presenter update as a read-only value; every field is a nullable val, so absent data
 * stays null, and data class equality compares all six fields.
 */
package com.jalvera.domain.london.model.response.socket

import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.detail.StreamingStatus

data class AuctionPresenterSocketDomainModel(
    val type: AuctionStatus?,

    val streamingStatus: StreamingStatus?,
    val auctionGroupId: Long?,

    val auctionId: Long?,

    val remainingTime: Long?,

    val replayUrl: String?
) : BaseDomainModel()

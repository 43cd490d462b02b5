/*
 * Holds an auction's note text and edit date; all fields are nullable.
 */
package com.jalvera.domain.london.model.response.note

import com.jalvera.core.domain.model.BaseDomainModel

data class AuctionNoteDomainModel(
    val auctionId: String?,
    val content: String?,
    val dateEdited: String?
) : BaseDomainModel()

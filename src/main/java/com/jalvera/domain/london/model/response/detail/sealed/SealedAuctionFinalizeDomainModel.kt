/*
 * Holds nullable status, message, sub-message, title and description texts; the bid and socket
 * models nest it as finalize.
 */
package com.jalvera.domain.london.model.response.detail.sealed

import com.jalvera.core.domain.model.BaseDomainModel

data class SealedAuctionFinalizeDomainModel(
    val status: String?,
    val message: String?,
    val subMessage: String?,
    val title: String?,
    val description: String?
) : BaseDomainModel()

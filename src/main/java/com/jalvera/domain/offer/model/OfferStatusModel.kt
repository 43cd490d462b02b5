package com.jalvera.domain.offer.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * The state of an offer or its classified, with the text to show and the reason.
 */
data class OfferStatusModel(
    val description: String?,
    val status: String?,
    val reason: String?
) : BaseDomainModel()

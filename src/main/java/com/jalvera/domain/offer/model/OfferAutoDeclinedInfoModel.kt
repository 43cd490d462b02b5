package com.jalvera.domain.offer.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * The notice about automatically declined offers.
 */
data class OfferAutoDeclinedInfoModel(
    val title: String?,
    val content: String?
) : BaseDomainModel()

package com.jalvera.domain.offer.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Both fields are nullable, so a response may omit the message text or its title.
 */
data class PostOfferInfoModel(
    val text: String?,
    val title: String?
) : BaseDomainModel()

package com.jalvera.domain.offer.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Only the identifier is modelled; the id is non-null, unlike the fields around it.
 */
data class PostOffersItemModel(
    val id: Long
) : BaseDomainModel()

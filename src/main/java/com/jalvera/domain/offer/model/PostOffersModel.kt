package com.jalvera.domain.offer.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Every field is nullable, so a missing success flag must not be read as false.
 */
data class PostOffersModel(
    val success: Boolean?,
    val offer: PostOffersItemModel?,
    val info: PostOfferInfoModel?
) : BaseDomainModel()

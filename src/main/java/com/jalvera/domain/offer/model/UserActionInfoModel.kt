package com.jalvera.domain.offer.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Key and text are both nullable; neither is guaranteed to be present.
 */
data class UserActionInfoModel(
    val key: String?,
    val text: String?
) : BaseDomainModel()

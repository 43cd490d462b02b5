package com.jalvera.domain.offer.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * The cookie validation period is a Long with no unit stated here, and it may be absent.
 */
data class SecureTradeContentModel(
    val content: String?,
    val cookieValidationPeriod: Long?,
    val title: String?
) : BaseDomainModel()

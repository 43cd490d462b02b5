package com.jalvera.domain.offer.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * An action offered on the auto-decline information sheet.
 */
data class AutoDeclineInfoUserAction(
    val key: String?,
    val content: String?
) : BaseDomainModel()

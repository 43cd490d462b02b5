package com.jalvera.domain.offer.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * The explanation of automatic offer declining and the actions offered with it.
 */
data class AutoDeclineInfo(
    val title: String?,
    val content: String?,
    val userActionInfos: MutableList<AutoDeclineInfoUserAction>?
) : BaseDomainModel()

package com.jalvera.domain.accountinformation.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * A store of the user as my/info describes it.
 */
data class MyStoreMetaDomainModel(
    val id: Long?,
    val name: String?,
    val logoUrl: String?,
    val url: String?,
    val hasRecurringProduct: Boolean?,
    val tenure: Int?,
    val badgeUrl: String?,
) : BaseDomainModel()

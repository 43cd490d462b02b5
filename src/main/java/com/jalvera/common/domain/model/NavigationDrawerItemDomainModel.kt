/*
 * Holds one navigation drawer entry as a domain model; every field except type is nullable, and
 * iconUrl defaults to null.
 */
package com.jalvera.common.domain.model

import com.jalvera.core.domain.model.BaseDomainModel

data class NavigationDrawerItemDomainModel(
    val type: String,
    val iconResId: Int?,
    val title: String?,
    val titleResId: Int?,
    val subtitle: String?,
    val totalUnreadNotificationsCount: Int?,
    val endIconDrawableResId: Int?,
    val backgroundResId: Int?,
    val iconUrl: String? = null,
) : BaseDomainModel()

/*
 * Groups a nullable list of QuickLinkDomainModel under a non-null group string, with optional
 * banner URL and title.
 */
package com.jalvera.domain.sahi360.model

import com.jalvera.core.domain.model.BaseDomainModel

data class QuickMenuServiceDomainModel(
    val group: String,
    val quickLinks: List<QuickLinkDomainModel>?,
    val bannerUrl: String?,
    val title: String?) : BaseDomainModel()

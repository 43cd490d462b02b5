/*
 * Pairs a nullable id and label describing one link entry.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class LinkItemDomainModel(
    val id: String?,
    val label: String?,
) : BaseDomainModel()

/*
 * Describes one city by id, name, tag, two separate ordering numbers and a status, all nullable.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ExpertiseCityDomainModel(
    val id: Int?,
    val name: String?,
    val tag: String?,
    val displayOrder: Int?,
    val sortOrder: Int?,
    val status: String?
) : BaseDomainModel()

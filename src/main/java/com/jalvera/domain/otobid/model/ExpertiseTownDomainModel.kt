/*
 * Describes one town with its own ordering numbers and status, and links it to its city through a
 * nested, nullable ExpertiseCityDomainModel.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ExpertiseTownDomainModel(
    val id: Int?,
    val name: String?,
    val displayOrder: Int?,
    val sortOrder: Int?,
    val status: String?,
    val city: ExpertiseCityDomainModel?
) : BaseDomainModel()

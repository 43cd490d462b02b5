package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Because selected is a var, it can be toggled in place, and toggling it also changes this data
 * class's equals and hashCode results.
 */
data class ExtraAttributeDomainModel(
    val id: Int?,
    val sectionName: String?,
    val name: String?,
    var selected: Boolean
) : BaseDomainModel()

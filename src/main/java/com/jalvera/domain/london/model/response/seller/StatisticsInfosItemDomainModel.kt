/*
 * Represents one statistics entry with a nullable count, a label, a type string and a separate
 * text label for the count.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

data class StatisticsInfosItemDomainModel(
    val count: Int?,
    val label: String?,
    val type: String?,
    val countLabel: String?
) : BaseDomainModel()

/*
 * Holds one filter entry: its query text, its display text, whether it is selected, and an
 * optional list of nested sub-items.
 */
package com.jalvera.domain.london.model.response.filter

import com.jalvera.core.domain.model.BaseDomainModel

data class FilterItemDomainModel(
    val queryText: String?,
    val text: String?,
    val selected: Boolean,
    val subItems: List<FilterSubItemDomainModel>?
) : BaseDomainModel()

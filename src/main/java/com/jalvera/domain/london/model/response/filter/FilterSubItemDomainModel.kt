/*
 * Leaf filter entry with the same query text, display text and selection flag as an item, but no
 * list of its own, so nesting stops here.
 */
package com.jalvera.domain.london.model.response.filter

import com.jalvera.core.domain.model.BaseDomainModel

data class FilterSubItemDomainModel(
    val queryText: String?,
    val text: String?,
    val selected: Boolean
) : BaseDomainModel()

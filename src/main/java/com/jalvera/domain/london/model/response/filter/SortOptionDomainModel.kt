/*
 * Holds one sort choice. `name`, `queryText`, `autoRefresh` and `selected` cannot be null, while
 * `order` and `text` may be.
 */
package com.jalvera.domain.london.model.response.filter

import com.jalvera.core.domain.model.BaseDomainModel

data class SortOptionDomainModel(
    val autoRefresh: Boolean,
    val name: String,
    val order: String?,
    val queryText: String,
    val selected: Boolean,
    val text: String?
) : BaseDomainModel()

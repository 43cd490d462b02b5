/*
 * Holds the lower end of a range. Its `bound` is an `Int`, while `selected` is a `Long`, as in the
 * maximum model.
 */
package com.jalvera.domain.london.model.response.filter

import com.jalvera.core.domain.model.BaseDomainModel

data class MinimumRangeDomainModel(
    val bound: Int?,
    val text: String?,
    val selected: Long?
) : BaseDomainModel()

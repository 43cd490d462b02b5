/*
 * Holds the upper end of a range. Here `bound` is a `Long`, while the minimum model's `bound` is
 * an `Int`.
 */
package com.jalvera.domain.london.model.response.filter

import com.jalvera.core.domain.model.BaseDomainModel

data class MaximumRangeDomainModel(
    val bound: Long?,
    val text: String?,
    val selected: Long?
) : BaseDomainModel()

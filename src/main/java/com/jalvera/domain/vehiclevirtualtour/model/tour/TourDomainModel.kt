/*
 * Pairs totalCount with a nullable item list; the count is not derived from the list.
 */
package com.jalvera.domain.vehiclevirtualtour.model.tour

import com.jalvera.core.domain.model.BaseDomainModel

data class TourDomainModel(
    val totalCount: Int,
    val tourItem: List<TourItemDomainModel>?
) : BaseDomainModel()

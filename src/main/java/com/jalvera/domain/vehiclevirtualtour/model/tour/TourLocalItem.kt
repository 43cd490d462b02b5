/*
 * Wraps only a non-null tourId, referring to a tour by id alone.
 */
package com.jalvera.domain.vehiclevirtualtour.model.tour

import com.jalvera.core.domain.model.BaseDomainModel

data class TourLocalItem(
    val tourId: Long
) : BaseDomainModel()

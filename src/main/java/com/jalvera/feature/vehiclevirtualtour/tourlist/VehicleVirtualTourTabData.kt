/*
 * One tab's tour count, search flag and tour list; every field has a default, so
 * VehicleVirtualTourTabData() is an empty tab.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist

import com.jalvera.domain.vehiclevirtualtour.model.tour.TourItemDomainModel

data class VehicleVirtualTourTabData(
    val count: Long? = null,
    val isSearchActive: Boolean = false,
    val toursStatus: List<TourItemDomainModel>? = null
)

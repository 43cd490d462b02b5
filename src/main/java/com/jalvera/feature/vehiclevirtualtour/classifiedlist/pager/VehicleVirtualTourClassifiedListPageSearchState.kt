/*
 * Search text and visibility flag, defaulting to empty and hidden.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist.pager

data class VehicleVirtualTourClassifiedListPageSearchState(
    val searchText: String = "",
    val isSearchShow: Boolean = false,
)

/*
 * Holds the page's search text and search-field visibility, defaulting to empty and hidden.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.page

data class VehicleVirtualTourListPageSearchState(
    val searchText: String = "",
    val isSearchShow: Boolean = false
)

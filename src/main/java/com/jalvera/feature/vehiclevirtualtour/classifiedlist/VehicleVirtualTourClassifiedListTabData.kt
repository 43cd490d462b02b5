/*
 * Holds one tab's item count, null until reported, plus its search flag.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist

data class VehicleVirtualTourClassifiedListTabData(
    val count: Long? = null,
    val isSearchActive: Boolean = false
)

/*
 * Carries optional counts of live and unlive tours, either of which may be null.
 */
package com.jalvera.data.vehiclevirtualtour.local.model

data class VehicleVirtualTourClassifiedDataModel(
    val liveTotalCount: Int? = null,
    val unLiveTotalCount: Int? = null
)

/*
 * Immutable holder of five nullable strings; as a data class, equality compares all five.
 */
package com.jalvera.domain.sahi360.model

import com.jalvera.core.domain.model.BaseDomainModel

data class MyGarageTraceFunnelEdrDomainModel(
    val trackId: String?,
    val touchPoint: String?,
    val page: String?,
    val action: String?,
    val myGarageTrackId: String?)
    : BaseDomainModel()

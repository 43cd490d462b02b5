/*
 * Describes one selectable place's address, with nullable id, name, full address, coordinates and
 * logo.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class SelectablePlaceAddressDomainModel(
    val addressId: Int?,
    val name: String?,
    val fullAddress: String?,
    val latitude: Double?,
    val longitude: Double?,
    val logo: String?
) : BaseDomainModel()

/*
 * Groups one link entry per selection step: start, level, year, brand, model, fuel, body,
 * transmission, levels four to six, and vehicle.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Every field is nullable, so any step's link may be absent.
 */
data class LinksDomainModel(
    val start: LinkItemDomainModel?,
    val levelSelection: LinkItemDomainModel?,
    val yearSelection: LinkItemDomainModel?,
    val brandSelection: LinkItemDomainModel?,
    val modelSelection: LinkItemDomainModel?,
    val fuelTypeSelection: LinkItemDomainModel?,
    val bodyTypeSelection: LinkItemDomainModel?,
    val transmissionSelection: LinkItemDomainModel?,
    val level4Selection: LinkItemDomainModel?,
    val level5Selection: LinkItemDomainModel?,
    val level6Selection: LinkItemDomainModel?,
    val vehicleSelection: LinkItemDomainModel?,
) : BaseDomainModel()

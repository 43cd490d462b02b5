/*
 * Builds the domain set of navigation links from the remote one by converting each of its twelve
 * optional slots with LinkItemDomainMapper. The slots run from start through level, year, brand,
 * model, fuel type, body type and transmission to levels four to six and vehicle. Each slot is
 * mapped on its own, so a missing slot becomes null without affecting the others.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.LinksRemoteDataModel
import com.jalvera.domain.otobid.model.LinksDomainModel

import javax.inject.Singleton

@Singleton
internal object LinksDomainMapper : BaseDomainMapper<LinksRemoteDataModel, LinksDomainModel> {
    /**
     * Named arguments tie each remote slot to the domain slot of the same name, so a new slot has
     * to be added to both models and mapped here as well.
     */
    fun LinksRemoteDataModel.toDomainModel(): LinksDomainModel = LinksDomainModel(
        start = this.start?.let { with(LinkItemDomainMapper) { it.toDomainModel() } },
        levelSelection = this.levelSelection?.let { with(LinkItemDomainMapper) { it.toDomainModel() } },
        yearSelection = this.yearSelection?.let { with(LinkItemDomainMapper) { it.toDomainModel() } },
        brandSelection = this.brandSelection?.let { with(LinkItemDomainMapper) { it.toDomainModel() } },
        modelSelection = this.modelSelection?.let { with(LinkItemDomainMapper) { it.toDomainModel() } },
        fuelTypeSelection = this.fuelTypeSelection?.let { with(LinkItemDomainMapper) { it.toDomainModel() } },
        bodyTypeSelection = this.bodyTypeSelection?.let { with(LinkItemDomainMapper) { it.toDomainModel() } },
        transmissionSelection = this.transmissionSelection?.let {
            // Spread over several lines, this does the same conversion as every other slot.
            with(LinkItemDomainMapper) {
                it.toDomainModel()
            }
        },
        level4Selection = this.level4Selection?.let { with(LinkItemDomainMapper) { it.toDomainModel() } },
        level5Selection = this.level5Selection?.let { with(LinkItemDomainMapper) { it.toDomainModel() } },
        level6Selection = this.level6Selection?.let { with(LinkItemDomainMapper) { it.toDomainModel() } },
        vehicleSelection = this.vehicleSelection?.let { with(LinkItemDomainMapper) { it.toDomainModel() } },
    )
}

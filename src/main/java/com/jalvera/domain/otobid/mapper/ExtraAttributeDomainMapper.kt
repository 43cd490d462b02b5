/*
 * Converts a single extra attribute between its remote and domain shapes in both directions,
 * copying id, section name and name unchanged.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.ExtraAttributeRemoteDataModel
import com.jalvera.domain.otobid.model.ExtraAttributeDomainModel

import javax.inject.Singleton

@Singleton
object ExtraAttributeDomainMapper :
    BaseDomainMapper<ExtraAttributeRemoteDataModel, ExtraAttributeDomainModel> {
    /**
     * A null or false remote selected flag both become false in the domain model.
     */
    fun ExtraAttributeRemoteDataModel.toDomainModel() =
        ExtraAttributeDomainModel(
            id = this.id,
            sectionName = this.sectionName,
            name = this.name,
            selected = this.selected == true
        )

    /**
     * Selected is passed back as it is, so a round trip turns a remote null into false.
     */
    fun ExtraAttributeDomainModel.toRemoteModel() =
        ExtraAttributeRemoteDataModel(
            id = this.id,
            sectionName = this.sectionName,
            name = this.name,
            selected = this.selected
        )
}

/*
 * Maps a remote list of extra attributes to the domain list element by element through
 * ExtraAttributeDomainMapper. A null list stays null and an empty list stays empty.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.ExtraAttributesRemoteDataModel
import com.jalvera.domain.otobid.model.ExtraAttributesDomainModel

import javax.inject.Singleton

@Singleton
object ExtraAttributesDomainMapper :
    BaseDomainMapper<ExtraAttributesRemoteDataModel, ExtraAttributesDomainModel> {
    fun ExtraAttributesRemoteDataModel.toDomainModel() =
        ExtraAttributesDomainModel(
            extraAttributes = this.extraAttributes?.map {
                // with brings the mapper's member extension into scope so it can be called on each
                // element.
                with(ExtraAttributeDomainMapper) {
                    it.toDomainModel()
                }
            }
        )
}

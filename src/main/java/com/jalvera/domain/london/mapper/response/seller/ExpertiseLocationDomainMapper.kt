/*
 * Copies a remote expertise location into its domain model field by field with no conversion,
 * defaulting or validation. Every nullable value, including the coordinates and rank fields,
 * reaches the domain layer exactly as received, and because nothing is nested, no other mapper is
 * called.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.ExpertiseLocationRemoteDataModel
import com.jalvera.domain.london.model.response.seller.ExpertiseLocationDomainModel
import javax.inject.Singleton

@Singleton
object ExpertiseLocationDomainMapper : BaseDomainMapper<ExpertiseLocationRemoteDataModel, ExpertiseLocationDomainModel> {

    fun ExpertiseLocationRemoteDataModel.toDomain(): ExpertiseLocationDomainModel {
        // Named arguments tie each value to its matching parameter, so reordering the domain
        // constructor's parameters cannot silently swap fields of the same type, such as latitude
        // and longitude or the various rank and id values.
        return ExpertiseLocationDomainModel(id = this.id,
                                            quarterId = this.quarterId,
                                            relatedId = this.relatedId,
                                            relatedObjectType = this.relatedObjectType,
                                            addressType = this.addressType,
                                            status = this.status,
                                            header = this.header,
                                            latitude = this.latitude,
                                            longitude = this.longitude,
                                            fullAddress = this.fullAddress,
                                            dateCreated = this.dateCreated,
                                            cityId = this.cityId,
                                            townId = this.townId,
                                            districtId = this.districtId,
                                            districtRank = this.districtRank,
                                            cityRank = this.cityRank,
                                            countryRank = this.countryRank,
                                            quarterRank = this.quarterRank,
                                            townRank = this.townRank)
    }
}
